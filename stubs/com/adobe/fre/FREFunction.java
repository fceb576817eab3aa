// Stand-in for the AIR runtime's FREFunction: what ActionScript calls (the AIR runtime is the host).
package com.adobe.fre;

public interface FREFunction {
	FREObject call(FREContext $context, FREObject[] $params);
}
