// Stand-in for the AIR runtime's FREInvalidObjectException (the AIR runtime is the host; no registry serves it).
package com.adobe.fre;

public class FREInvalidObjectException extends Exception {
}
