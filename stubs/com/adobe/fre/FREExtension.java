// Stand-in for the AIR runtime's FREExtension: what the runtime loads (the AIR runtime is the host).
package com.adobe.fre;

public interface FREExtension {
	void initialize();

	FREContext createContext(String $contextType);

	void dispose();
}
