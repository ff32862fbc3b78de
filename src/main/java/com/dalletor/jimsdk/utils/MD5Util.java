/*
 * md5String hashes the UTF-8 bytes of a string and digestToHex turns the MD5 digest into hex via
 * HexDump. A null or whitespace-only input returns null, and any checked failure is rethrown as a
 * RuntimeException.
 */
package com.dalletor.jimsdk.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class MD5Util {

	public static String md5String(String s) {
		if (s == null || s.trim().length() < 1) {
			return null;
		}
		try {
			byte[] btInput = s.getBytes("UTF-8");

			return digestToHex(btInput);
		}
		catch (UnsupportedEncodingException ex) {
			throw new RuntimeException(ex.getMessage(), ex);
		}
	}

	public static String digestToHex(byte[] btInput) {
		try {
			//	获得 MD5 摘要算法的 MessageDigest
			MessageDigest mdInst = MessageDigest.getInstance("MD5");
			//	使用指定的字节更新摘要
			mdInst.update(btInput);
			//	获得密文
			byte[] md = mdInst.digest();
			return HexDump.toHexString(md);
		}
		catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}
}
