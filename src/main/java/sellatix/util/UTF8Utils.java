/*
 * Converts between Java chars, UTF-8 bytes, backslash-octal escaped text and whitespace-separated
 * hex dumps, and offers a command-line tool that prints these conversions. encode and decode run a
 * fresh UTF-8 encoder or decoder over fixed-size buffers, and decode2String cuts the decoded chars
 * at the first NUL. decodeOctet turns three-digit octal escapes into bytes, which decode(String)
 * then decodes as UTF-8. The hex dump readers parse tokens back into bytes or byte-pair chars, and
 * the writers print 16 values per line. main sets flags, gathers each flag's text through
 * consumeArgs and an IntHolder, then runs the decode, octet and encode sections in that order.
 */
package sellatix.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.util.Arrays;
import java.util.StringTokenizer;

public class UTF8Utils {
	/**
	 * The private constructor blocks instances; the class has no fields, so every public method
	 * works only on its arguments.
	 */
	private UTF8Utils() {
	}

	// encode character array to a utf8 byte array
	// the output buffer is sized for the worst case (3 bytes per char)
	public static byte[] encode(char[] input) throws IOException {
		// A null input yields an empty array instead of reaching CharBuffer.wrap.
		if (input == null) {
			return new byte[] {};
		}
		Charset charset = Charset.forName("UTF-8");
		CharsetEncoder encoder = charset.newEncoder();
		CharBuffer inbuf = CharBuffer.wrap(input);
		ByteBuffer outbuf = ByteBuffer.wrap(new byte[input.length * 3]);
		// endOfInput is true, so an unpaired surrogate is reported as an error here, and the
		// IOException gives the input position where encoding stopped.
		CoderResult result = encoder.encode(inbuf, outbuf, true);
		if (result.isError()) {
			throw new IOException("UTF-8 encode error: '" + result.toString()
					+ " at 0-based position: " + inbuf.position() + "'");
		}
		// The copy is trimmed to the bytes actually written: one char 'é' gets a 3-byte buffer,
		// position ends at 2, and 2 bytes are returned.
		return Arrays.copyOf(outbuf.array(), outbuf.position());
	}

	// decode utf8 byte array to a character array
	public static char[] decode(byte[] input) throws IOException {
		Charset charset = Charset.forName("UTF-8");
		CharsetDecoder decoder = charset.newDecoder();
		ByteBuffer inbuf = ByteBuffer.wrap(input);
		// One char slot per input byte is enough, because no UTF-8 sequence decodes to more chars
		// than it has bytes.
		CharBuffer outbuf = CharBuffer.wrap(new char[input.length]);
		CoderResult result = decoder.decode(inbuf, outbuf, true);
		if (result.isError()) {
			throw new IOException("UTF-8 decode error: '" + result.toString()
					+ " at 0-based position: " + inbuf.position() + "'");
		}
		// The whole buffer is returned, including unused zero slots: bytes C3 A9 give ['é', '\0'],
		// which is why decode2String trims at NUL.
		return outbuf.array();
	}

	public static String decode2String(byte[] input) throws IOException {
		char[] chars = decode(input);
		int nchars = chars == null ? 0 : chars.length, i = 0;
		// Stopping at the first NUL drops the zero-filled tail left by decode, but it also cuts
		// the text at any real NUL in the input.
		while (i < nchars && chars[i] != 0x00) {
			i++;
		}
		return new String(chars, 0, i);
	}

	// input string is utf8 encoded and the resulting byte array is
	// returned as an ISO-8859-1 string, one char per byte
	public static String encode(String s) throws IOException {
		if (s == null) {
			return "";
		}
		byte[] utf8 = encode(s.toCharArray());
		return new String(utf8, "ISO-8859-1");
	}

	// octets are decoded to a UTF8 byte string which is then decoded as UTF8
	// to a java internal (ucs-2) string
	public static String decode(String s) throws IOException {
		if (s == null) {
			return "";
		}
		byte[] inbuf = decodeOctet(s);
		// As a side effect, a hex dump of the unescaped bytes is printed to standard output before
		// the result is decoded.
		println("utf8 bytes as a hex dump (" + inbuf.length + "):");
		StringWriter sw = new StringWriter();
		writeHexDump(inbuf, sw);
		println(sw.getBuffer().toString());
		sw.close();
		return decode2String(inbuf);
	}

	// transform a sequence of octet-char-encoded (3 char octal index-based)
	// characters into a single byte array
	public static byte[] decodeOctet(String s) throws IOException {
		int nc = s == null ? 0 : s.length();
		ByteArrayOutputStream baos = null;
		byte[] ba = null;
		try {
			baos = new ByteArrayOutputStream();
			char c;
			for (int i = 0; i < nc; i++) {
				// A backslash must be followed by exactly three octal digits, so "\303\251"
				// becomes the bytes C3 A9.
				if ((c = s.charAt(i)) == '\\') {
					if ((i + 4) > nc) {
						throw new IOException(
								"insufficient # of octet chars in string starting at position: "
										+ i);
					}
					String octet = s.substring(i + 1, i + 4);
					int iOctet = fromOctet(octet);
					// Three octal digits can reach 0777 (511), so values above one byte are
					// rejected; a non-octal digit makes fromOctet throw NumberFormatException.
					if (iOctet < 0 || iOctet > 0xFF) {
						throw new IOException("octet: " + octet
								+ " at position: " + i + " not in 8 bit range");
					}
					// This skips the three digits; the loop's own increment then moves past the
					// last one.
					i += 3;
					baos.write(iOctet);
				} else {
					// ByteArrayOutputStream.write keeps only the low eight bits, so any char above
					// 0xFF loses its high byte.
					baos.write((int) c);
				}
			}
		} finally {
			if (baos != null) {
				ba = baos.toByteArray();
				baos.close();
				baos = null;
			}
		}
		return ba;
	}

	// bytes -128 and -127 are represented as %XY;
	// all other bytes are written as their decimal value
	public static String uriEncode(byte[] bytes) throws IOException {
		if (bytes == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (byte b : bytes) {
			int ib = (int) b;
			// For a byte only -128 and -127 match, so only 0x80 and 0x81 become "%80" and "%81".
			if (b > Byte.MAX_VALUE || b <= -Byte.MAX_VALUE) {
				if (ib < 0) {
					ib += 256;
				}
				String hex = Integer.toHexString(ib).toUpperCase().trim();
				if (hex.length() == 1) { // add leading zeroes.
					hex = "0" + hex;
				}
				sb.append("%" + hex);
			} else {
				// Other bytes are appended as signed decimal with no separator, so the bytes C3 A9
				// give "-61-87".
				sb.append(Integer.toString(ib));
			}
		}
		return sb.toString();
	}

	private static int fromOctet(String s) {
		return Integer.parseInt(s, 8);
	}

	private static String toOctet(int ucs2char) {
		return Integer.toString(ucs2char, 8);
	}

	// read a hexDump into a ucs2 string; the input is whitespace separated
	// hex values taken in pairs as the high and low byte of each char
	public static String readHexDump2UCS2(InputStream is) throws IOException {
		if (is == null) {
			return "";
		}
		// The reader uses the platform default charset, and the delegate closes it and so the
		// stream.
		InputStreamReader isr = new InputStreamReader(is);
		return readHexDump2UCS2(isr);
	}

	public static String readHexDump2UCS2(Reader reader) throws IOException {
		if (reader == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		char c = 0x00;
		int MSB = 0;
		boolean isMSB = true;
		String line = null;
		BufferedReader bReader = null;
		try {
			bReader = reader instanceof BufferedReader ? (BufferedReader) reader
					: new BufferedReader(reader);
			// StringTokenizer splits on whitespace, and isMSB persists across lines, so a byte
			// pair may span a line break; an odd last token is dropped.
			while ((line = bReader.readLine()) != null) {
				StringTokenizer tokens = new StringTokenizer(line);
				while (tokens.hasMoreTokens()) {
					// convert the next hex-encoded ubyte to an int
					int hexValue = Integer.parseInt(tokens.nextToken(), 16);
					if (hexValue < Short.MIN_VALUE
							|| hexValue > Short.MAX_VALUE) {
						throw new NumberFormatException("value: " + hexValue
								+ " out of char range");
					}
					if (isMSB) {
						isMSB = false;
						MSB = hexValue;
						continue;
					}
					int LSB = hexValue;
					isMSB = true;
					c = (char) (MSB * 256 + LSB);
					if (c >= Short.MAX_VALUE + 1) {
						c = (char) (c - (Short.MAX_VALUE - Short.MIN_VALUE + 1));
					}
					sb.append(c);
				}
			}
		} finally {
			// The caller's reader is closed here even when it was passed in already buffered.
			if (bReader != null) {
				bReader.close();
				bReader = null;
			}
		}
		return sb.toString();
	}

	// return a byte array from an assumed stream of whitespace separated
	// hex-encoded octets: fb bf bd ef bf
	public static byte[] readHexDump(Reader reader) throws IOException {
		if (reader == null) {
			return new byte[] {};
		}
		ByteArrayOutputStream bibuf = new ByteArrayOutputStream();
		String line = null;
		BufferedReader bReader = null;
		byte[] ba;
		try {
			bReader = reader instanceof BufferedReader ? (BufferedReader) reader
					: new BufferedReader(reader);
			while ((line = bReader.readLine()) != null) {
				StringTokenizer tokens = new StringTokenizer(line);
				while (tokens.hasMoreTokens()) {
					// convert the next hex-encoded ubyte to an int
					int hexValue = Integer.parseInt(tokens.nextToken(), 16);
					if (hexValue > 0xFF) {
						throw new NumberFormatException("value: " + hexValue
								+ " out of ubyte range");
					}
					// Values 0x80-0xFF are shifted into the signed byte range, so "ef" (239) is
					// written as -17.
					if (hexValue > Byte.MAX_VALUE) {
						hexValue -= 256;
					}
					bibuf.write(hexValue);
				}
			}
		} finally {
			// As in readHexDump2UCS2, the caller's reader is closed; the bytes are collected in
			// the finally block.
			if (bReader != null) {
				bReader.close();
				bReader = null;
			}
			ba = bibuf.toByteArray();
			bibuf.close();
		}
		return ba;
	}

	// parse a hex dump string into a ucs2 string
	public static String fromHexDump2UCS2(String hexd) throws IOException {
		return UTF8Utils.readHexDump2UCS2(new StringReader(hexd));
	}

	// parse a hex dump string into a byte array
	public static byte[] fromHexDump(String hexd) throws IOException {
		return UTF8Utils.readHexDump(new StringReader(hexd));
	}

	private static void writeHexDump(String value, OutputStream os,
			boolean ucs2out) throws IOException {
		// The writer uses the platform default charset, and closing it closes the stream.
		writeHexDump(value, new OutputStreamWriter(os), ucs2out);
	}

	// for printing out nicely formatted and octet-valued bytes
	private static void writeHexDump(String value, Writer w, boolean ucs2out)
			throws IOException {
		int maxChars = 16;
		int charsWritten = 0;
		int bufLen = value == null ? 0 : value.length();
		BufferedWriter sb = null;
		try {
			sb = new BufferedWriter(w);
			for (int i = 0; i < bufLen; i++) {
				// A newline comes before the 17th value and a single space separates values within
				// a line.
				if (charsWritten == maxChars) {
					sb.newLine();
					charsWritten = 0;
				} else if (charsWritten > 0) {
					sb.write(' ');
				}
				int ubyte = (int) value.charAt(i);
				if (ubyte < 0) {
					ubyte = ucs2out ? ubyte + (Character.MAX_VALUE + 1)
							: ubyte + 0x100;
				}
				// In char mode every value is padded to four digits ('é' becomes "00e9"); in byte
				// mode only single digits are padded, so 0x100 prints as "0100".
				String hvalue = Integer.toString(ubyte, 16);
				if (hvalue.length() == 1) {
					hvalue = ucs2out ? "000" + hvalue : "0" + hvalue;
				} else if (hvalue.length() == 2) {
					hvalue = ucs2out ? "00" + hvalue : hvalue;
				} else if (hvalue.length() == 3) {
					hvalue = "0" + hvalue;
				}
				sb.write(hvalue);
				charsWritten++;
			}
		} finally {
			// Closing the BufferedWriter also closes w; the StringWriter callers can still read
			// their buffer after close.
			if (sb != null) {
				sb.close();
				sb = null;
			} else if (w != null) {
				w.close();
				w = null;
			}
		}
	}

	// process string into out stream as hex representatious of each java char
	// value
	public static String toHexDump(String s) {
		String ret = "";
		try {
			StringWriter sw = new StringWriter();
			// Char mode gives four hex digits per char, so "Aé" becomes "0041 00e9".
			writeHexDump(s, sw, true);
			ret = sw.getBuffer().toString();
		} catch (IOException e) {
			// On failure the trace is logged and an empty string is returned.
			KDebug.printStackTrace(e);
		}
		return ret;
	}

	// process string into out stream as hex representatious of each java byte
	// value
	public static String toByteHexDump(String s) {
		String ret = "";
		try {
			StringWriter sw = new StringWriter();
			// Byte mode suits strings from encode(String), where each char holds one byte value:
			// "é" encoded gives "c3 a9".
			writeHexDump(s, sw, false);
			ret = sw.getBuffer().toString();
		} catch (IOException e) {
			KDebug.printStackTrace(e);
		}
		return ret;
	}

	// process byte array into out stream as hex representatious of each java
	// byte value
	public static String toHexDump(byte[] ba) {
		String value = "";
		try {
			StringWriter sw = new StringWriter();
			// Signed bytes print as two unsigned hex digits: {-61, -87} gives "c3 a9".
			writeHexDump(ba, sw);
			value = sw.getBuffer().toString();
		} catch (IOException e) {
			KDebug.printStackTrace(e);
		}
		return value;
	}

	public static String toHexDump(Object obj) {
		// Any object is dumped through its toString text in four-digit char mode; null gives "".
		return obj == null ? "" : UTF8Utils.toHexDump(obj.toString());
	}

	// dump the bytes argument as hex-encoded text to the writer argument:
	// 00 c8 ef a5 8d
	private static void writeHexDump(byte[] bytes, Writer w) throws IOException {
		int maxBytes = 16;
		int bytesWritten = 0;
		int nBytes = bytes == null ? 0 : bytes.length;
		BufferedWriter sb = null;
		try {
			sb = new BufferedWriter(w);
			for (int i = 0; i < nBytes; i++) {
				if (bytesWritten == maxBytes) {
					sb.newLine();
					bytesWritten = 0;
				} else if (bytesWritten > 0) {
					sb.write(' ');
				}
				int ubyte = (int) bytes[i];
				if (ubyte < 0) {
					// -61 becomes 195, which prints as "c3".
					ubyte += 0x100;
				}
				String hvalue = Integer.toString(ubyte, 16);
				if (hvalue.length() == 1) {
					hvalue = "0" + hvalue;
				}
				sb.write(hvalue);
				bytesWritten++;
			}
		} finally {
			if (sb != null) {
				sb.close();
				sb = null;
			}
		}
	}

	private static void println(String s) {
		System.out.println(s);
	}

	private static void println(char c) {
		System.out.println(c);
	}

	private static void print(String s) {
		System.out.print(s);
	}

	private static void print(char c) {
		System.out.print(c);
	}

	private static void printStackTrace(Throwable t) {
		// Traces go to standard output, so they appear in line with the tool's other printed
		// output.
		t.printStackTrace(System.out);
	}

	// throw all args from index, position to end into a SPACE-separated
	// string
	static String consumeArgs(String[] args, IntHolder position) {
		if (position == null || args == null) {
			return "";
		}
		int pos = position.intValue();
		if (pos >= args.length) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (int i = pos; i < args.length; i++) {
			String arg = args[i];
			// Words starting with "-" are skipped, and all other words up to the end are joined.
			if (arg.startsWith("-")) {
				continue;
			}
			// The space depends only on the index, so ["-x", "b"] starting at 0 gives " b" with a
			// leading space.
			if (i > pos) {
				sb.append(" ");
			}
			sb.append(arg);
		}
		// The position is stored back unchanged, so main resumes at the first consumed word; those
		// words match no flag, and any later flag is still handled.
		position.setValue(pos);
		return sb.toString();
	}

	private static void usage() {
		println("usage: java -cp... "
				+ UTF8Utils.class.getName()
				+ " [-hi] [-u string] [-o string] [-n string] [-h]");
		println("  -hi: input string is hex dump fmt");
		println("   -u: UTF-8 decode request");
		println("   -o: octet-decode request");
		println("   -n: UTF-8 (->UCS-2) encode request");
		println("   -h: printout this usage message");
	}

	public static void main(String[] args) {
		try {
			boolean decode = false, encode = false, octetDecode = false,
					hexDumpInput = false;
			String decodeStr = null, octetStr = null;
			String encodeStr = null;
			byte[] hexInput = null;
			IntHolder index = new IntHolder();
			int position = 0;
			// With no arguments, only the usage text is printed.
			if (args.length == 0) {
				usage();
				return;
			}
			for (int i = 0; i < args.length; i++) {
				String arg = args[i];
				if (arg.equals("-p")) {
					// A missing or non-numeric value after -p throws, and the outer catch prints
					// the trace.
					position = Integer.parseInt(args[++i]);
				} else if (arg.equals("-u")) {
					// The index points at the first word after the flag.
					index.setValue(++i);
					decodeStr = consumeArgs(args, index);
					i = index.intValue();
					decode = true;
				} else if (arg.equals("-o")) {
					index.setValue(++i);
					octetStr = consumeArgs(args, index);
					i = index.intValue();
					octetDecode = true;
				} else if (arg.equals("-hi")) {
					hexDumpInput = true;
				} else if (arg.equals("-n")) {
					index.setValue(++i);
					encodeStr = consumeArgs(args, index);
					i = index.intValue();
					encode = true;
				} else if (arg.equals("-h")) {
					usage();
					return;
				}
			}
			if (decode) {
				String indecode = null;
				if (hexDumpInput) {
					// fromHexDump never returns null, so with -hi the hex branch below is always
					// taken.
					hexInput = UTF8Utils.fromHexDump(decodeStr);
				}
				if (hexInput == null) {
					println("raw input(" + decodeStr.length() + "):");
					println('\"' + decodeStr + '\"');
					if (position > 0) {
						// The caret goes to column position, which, after the opening quote, sits
						// under the last char kept: position 3 on "abcdef" marks 'c', and "abc" is
						// decoded.
						for (int i = 0; i < position; i++) {
							System.out.print(' ');
						}
						println('^');
					}
					// A position past the end of the input throws here and is caught below.
					indecode = position > 0 ? decodeStr
							.substring(0, position) : decodeStr;
				} else {
					println("raw input(" + hexInput.length + "):");
					String inputString = UTF8Utils.toHexDump(hexInput);
					println(inputString);
				}
				// Plain text is octal-unescaped and then UTF-8 decoded; hex input is decoded as
				// UTF-8 directly.
				String decodedString = hexInput == null ? UTF8Utils
						.decode(indecode) : UTF8Utils
						.decode2String(hexInput);
				println("");
				println("decoded utf8 output(" + decodedString.length() + "):");
				decodedString = toHexDump(decodedString);
				println(decodedString);
			}
			if (octetDecode) {
				if (hexDumpInput) {
					// With -hi, the hex tokens are paired into chars, so each input char needs two
					// byte tokens.
					octetStr = fromHexDump2UCS2(octetStr); // e.g. "fb bf bd ef bf"
				}
				println("raw input(" + octetStr.length() + "):");
				println('\"' + octetStr + '\"');
				if (position > 0) {
					for (int i = 0; i < position; i++) {
						System.out.print(' ');
					}
					println('^');
				}
				String inIndexOctetString = position > 0 ? octetStr.substring(
						0, position) : octetStr;
				// The printed hex is of uriEncode's text, not of the raw bytes: "\303" gives byte
				// -61, then "-61", then "002d 0036 0031".
				String decodedOctet = UTF8Utils.toHexDump(UTF8Utils
						.uriEncode(UTF8Utils.decodeOctet(inIndexOctetString)));
				println("");
				println("decoded utf8 output):");
				println(decodedOctet);
			}
			if (encode) {
				if (hexDumpInput) {
					encodeStr = fromHexDump2UCS2(encodeStr);
				}
				println("raw input(" + encodeStr.length() + "):");
				println('\"' + encodeStr + '\"');
				// Each UTF-8 byte becomes one char and prints as four digits, so "é" shows "00c3
				// 00a9".
				String encodeString = UTF8Utils.toHexDump(UTF8Utils
						.encode(encodeStr));
				println("");
				// The count printed is the length of the hex text, not the number of encoded
				// bytes.
				println("encoded utf8 output (" + encodeString.length() + "):");
				println(encodeString);
			}
		} catch (Throwable t2) {
			printStackTrace(t2);
		}
	}// end main

} // UTF8Utils
