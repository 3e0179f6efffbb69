// Stand-in for Minecraft 1.16.5 / Forge 36 (not the game): the bytes of a message, written and read in order.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class PacketBuffer {
	private byte[] bytes = new byte[64];
	private int writerIndex;
	private int readerIndex;

	public PacketBuffer() {
	}

	public int readableBytes() {
		return writerIndex - readerIndex;
	}

	public PacketBuffer writeInt(int value) {
		for (int shift = 24; shift >= 0; shift -= 8)
			writeByte(value >>> shift);
		return this;
	}

	public int readInt() {
		check(4);
		int value = 0;
		for (int i = 0; i < 4; i++)
			value = (value << 8) | (bytes[readerIndex++] & 0xFF);
		return value;
	}

	public PacketBuffer writeDouble(double value) {
		long bits = Double.doubleToRawLongBits(value);
		for (int shift = 56; shift >= 0; shift -= 8)
			writeByte((int) (bits >>> shift));
		return this;
	}

	public double readDouble() {
		check(8);
		long bits = 0;
		for (int i = 0; i < 8; i++)
			bits = (bits << 8) | (bytes[readerIndex++] & 0xFF);
		return Double.longBitsToDouble(bits);
	}

	// writeString: UTF-8 bytes after their count as a VarInt
	public PacketBuffer func_180714_a(String string) {
		// The game throws when a string exceeds 32767 characters, and its reader applies the same
		// limit; this stub has no limit.
		byte[] utf8 = string.getBytes(StandardCharsets.UTF_8);
		int n = utf8.length;
		while ((n & ~0x7F) != 0) {
			writeByte((n & 0x7F) | 0x80);
			n >>>= 7;
		}
		writeByte(n);
		for (byte b : utf8)
			writeByte(b);
		return this;
	}

	// readString
	public String func_218666_n() {
		int n = 0;
		for (int shift = 0;; shift += 7) {
			if (shift > 28)
				throw new IllegalStateException("VarInt too big");
			check(1);
			byte b = bytes[readerIndex++];
			n |= (b & 0x7F) << shift;
			if ((b & 0x80) == 0)
				break;
		}
		check(n);
		String s = new String(bytes, readerIndex, n, StandardCharsets.UTF_8);
		readerIndex += n;
		return s;
	}

	private void writeByte(int b) {
		if (writerIndex == bytes.length)
			bytes = Arrays.copyOf(bytes, bytes.length * 2);
		bytes[writerIndex++] = (byte) b;
	}

	private void check(int n) {
		if (n < 0 || readableBytes() < n)
			throw new IndexOutOfBoundsException("need " + n + " bytes, " + readableBytes() + " readable");
	}
}
