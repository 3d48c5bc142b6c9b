/*
 * String helpers for whitespace trimming, pinyin-based comparison of Chinese text, taking the tail
 * of a URL, truncation by character count or by GBK byte count, badge counts capped at 99+, and
 * readable file sizes. hanziCompare uses one shared comparator that turns both strings into
 * lowercase pinyin before collating them.
 */
package kt.api.tools.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

import kt.api.tools.utils.pinyin.HanziToPinyin;

public class StringUtil {

	public static final String NUM_LIMIT_STR = "99+";

	// Used for size of file
	private static final int B_MAX = 1024;
	private static final int KB_MAX = B_MAX * 1024;
	private static final int MB_MAX = KB_MAX * 1024;
	private static final int GB_MAX = MB_MAX * 1024;

	private static HanziStringComparator hanziStringComparator = new HanziStringComparator();
	private static final int[] FILE_SIZES = new int[] { B_MAX, KB_MAX, MB_MAX, GB_MAX };
	private static final String[] FILE_SIZE_SUFFIX = new String[] { "B", "KB", "MB", "GB", "TB" };

	/**
	 * Keeps leading whitespace and drops trailing characters at or below space; e.g. "  ab  "
	 * gives "  ab". The leading scan only detects an all-whitespace string, which returns an empty
	 * string.
	 */
	public  static String trimEnd(String str) {
		int length = str.length();
		// Skip the leading whitespace
		int start = 0;
		while ((start < length) && (str.charAt(start) <= ' ')) {
			++start;
		}

		// The string contains only whitespace
		if (start == length) {
			// Return an empty string.
			return "";
		}

		// Find the last non-whitespace character
		int last = 0;
		for (int i = start; i < length; i++) {
			if (str.charAt(i) > ' ') {
				last = i;
			}
		}
		return str.substring(0, last + 1);
	}
	/**
	 * 中文转拼音排序
	 */
	public static int hanziCompare(String result1, String result2) {
		return hanziStringComparator.compare(result1, result2);
	}

	/**
	 * Get file id from file url
	 */
	public static String getFileIDFromUrl(String url) {
		// Takes the text after the last slash; e.g. "a/b/c.png" gives "DEFAULT_c.png". split drops
		// trailing empty segments, so "a/b/" gives "DEFAULT_b".
		String fileID = "DEFAULT_";
		String[] segments = url.split("/");
		if (segments != null && segments.length > 0) {
			fileID += segments[segments.length-1];
		}
		return fileID;
	}
	
	public static String replaceAtIndex(String original,int index,String cItem){
		
		// Index 0 is refused as well as out-of-range indexes. The replacement overwrites
		// cItem.length() characters from index, and StringBuilder clamps the end; e.g. ("abcd", 2,
		// "XYZ") gives "abXYZ".
		if(cItem == null || cItem.length() <= 0 ||index <= 0 || index >=original.length()) return original;
		StringBuilder resutl = new StringBuilder(original);
		resutl.replace(index, index + cItem.length(), cItem);
		
		return resutl.toString();
	}
	/**
	 * 文本截取部分处理
	 * @param originStr 需要截取的字符串
	 * @param len 截取的长度，小于1时返回空字符串
     * @param suffix 截取后字符串的后缀
	 */
	public static String cut(String originStr,int len,String suffix) {
		if(TextUtils.isEmpty(originStr) || len < 1) return "";
		if(originStr.length() > len){
			// With a suffix, len-1 characters are kept plus the suffix, e.g. ("abcdef", 4, "...")
			// gives "abc..."; without a suffix exactly len characters are kept.
			return TextUtils.isEmpty(suffix) ? originStr.substring(0, len) : originStr.substring(0, len-1)+suffix;
		}
		return originStr;
	}
	
	/**
	 * 根据byte数组，生成字符串
	 * @param orgStr 待截取的字符串
     * @param byteLen 截取字符串的字节数
	 * @return 字符串
	 */
	public static String subString(String orgStr, int byteLen) {
		if (orgStr == null || "".equals(orgStr)) {
			return null;
		}
		byte[] b = null;
		try {
			b = orgStr.getBytes("GBK"); // 这里GBK会把汉字转成双字节
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// A byteLen below 1 or at least the total byte count returns the whole string unchanged.
		if (byteLen >= b.length || byteLen < 1) { // 边界情况判断
			return orgStr;
		}
		int count = 0;
		for (int i = 0; i < byteLen; i++) {
			byte currentB = b[i];
			System.out.print(currentB+",");
			if (currentB < 0) { // 汉字编码的字节为负数
				count++;
			}
		}
		// Worked example: "a中b" in GBK is a, two negative bytes, b. byteLen 2 counts one negative
		// byte (odd), so byteLen becomes 2-0-1=1 and the result is "a". byteLen 3 counts two
		// (even), so it becomes 3-1=2, giving "a中".
		if (count % 2 != 0) { // 如果有汉字存在，且为奇数，则截断最后一个汉字
			if (byteLen != 1) {
				byteLen = byteLen - count / 2 - 1;
			}
		} else {
			byteLen = byteLen - count / 2;
		}
		// byteLen is now a character index, since each pair of counted bytes has been folded into
		// one character.
		orgStr = orgStr.substring(0, byteLen);
		return orgStr;

	}
	
	/**
	 * 获取消息小红点数字显示字符串
	 * @param numLimit 当前条数
	 */
	public static String getNumLimit99(int numLimit) {
		// e.g. 100 gives "99+" and 99 gives "99"; negative values pass through as plain digits.
		return numLimit > 99 ? NUM_LIMIT_STR : ""+numLimit;
	}

	/**
	 * Get human readable file size string
	 */
	public static String getHumanReadableSize(double bytes) {
		int idx = 0;
		// Divides by 1024 while the value is above 1024; e.g. 1536 becomes 1.5 with idx 1, giving
		// "1.5KB", while exactly 1024 stays "1024B".
		while (idx < FILE_SIZE_SUFFIX.length && bytes > 1024) {
			bytes /= B_MAX;
			idx++;
		}
		// Whole values print with no decimal, others with one decimal place.
		String fmt = (int)bytes == bytes ? "%.0f":"%.1f";
		return String.format(fmt + FILE_SIZE_SUFFIX[idx], bytes);
	}
	
	private static class HanziStringComparator implements Comparator<String> {
		@Override
		public int compare(String result1, String result2) {
            // Converted to pinyin and then sorted by letter
			HanziToPinyin.TokenTypeString tts1 = HanziToPinyin.getFullTokenLowerString(result1);
			HanziToPinyin.TokenTypeString tts2 = HanziToPinyin.getFullTokenLowerString(result2);
			
			
			// A new Collator is built on every compare call.
			Collator collator = Collator.getInstance(Locale.ENGLISH);
	        collator.setStrength(Collator.IDENTICAL);        // 完全相等的字符串才相等
	        collator.setDecomposition(Collator.CANONICAL_DECOMPOSITION );
			
			int rst = collator.compare(tts1.strTarget,tts2.strTarget);
	        // When both pinyin strings start with the same character and one token type is 1 and
	        // the other 2, the sign is flipped so that type 1 orders before type 2.
	        if (((tts1.strType==2 && tts2.strType==1 && rst<0)
	        		||(tts1.strType==1 && tts2.strType==2&&rst>0))
	        		&&tts1.strTarget.charAt(0)==tts2.strTarget.charAt(0)){
	        		rst = -rst;
	        }
			return rst;
		}
	}
}
