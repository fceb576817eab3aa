// Stand-in for the AIR runtime's FREWrongThreadException (the AIR runtime is the host; no registry serves it).
package com.adobe.fre;

public class FREWrongThreadException extends Exception {
}
