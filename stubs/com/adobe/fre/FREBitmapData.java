// Stand-in for the AIR runtime's FREBitmapData (the AIR runtime is the host): width*height*4 bytes
// of pixels (ARGB ints in little-endian order: bytes B, G, R, A), reachable through getBits only
// between acquire and release.
package com.adobe.fre;

import java.nio.ByteBuffer;

public class FREBitmapData extends FREObject {

	private final int width;
	private final int height;
	private boolean acquired;

	private FREBitmapData(int $width, int $height, Byte[] $fillColor) {
		super(new byte[$width * $height * 4]);
		width = $width;
		height = $height;
		byte[] bits = (byte[]) value;
		for (int i = 0; i < bits.length; i++) {
			bits[i] = $fillColor[i % 4];
		}
	}

	/**
	 * $transparent is ignored in this stub; in AIR it decides whether the bitmap keeps alpha.
	 */
	public static FREBitmapData newBitmapData(int $width, int $height, boolean $transparent, Byte[] $fillColor) throws FREASErrorException, FREWrongThreadException {
		return new FREBitmapData($width, $height, $fillColor);
	}

	public void acquire() throws FREInvalidObjectException, FREWrongThreadException {
		acquired = true;
	}

	public void release() throws FREInvalidObjectException, FREWrongThreadException {
		acquired = false;
	}

	public ByteBuffer getBits() throws FREInvalidObjectException, FREWrongThreadException {
		if (!acquired) {
			throw new IllegalStateException("not acquired");
		}
		return ByteBuffer.wrap((byte[]) value);
	}

	public int getWidth() throws FREInvalidObjectException, FREWrongThreadException {
		return width;
	}

	public int getHeight() throws FREInvalidObjectException, FREWrongThreadException {
		return height;
	}
}
