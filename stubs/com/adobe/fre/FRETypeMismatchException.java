// Stand-in for the AIR runtime's FRETypeMismatchException (the AIR runtime is the host; no registry serves it).
package com.adobe.fre;

public class FRETypeMismatchException extends Exception {
}
