// Stand-in for the AIR runtime's FREASErrorException (the AIR runtime is the host; no registry serves it).
package com.adobe.fre;

public class FREASErrorException extends Exception {
}
