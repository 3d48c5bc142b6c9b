package kt.api.tools.utils.pinyin;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * An object to convert Chinese character to its corresponding pinyin string.
 * A few polyphones get a fixed pinyin when they are the first character of the string.
 */
public class HanziToPinyin
{

	public static class TokenTypeString
	{
		public int strType;
		public String strTarget;
	}
	private static HanziToPinyin sInstance;
	public static class Token
	{
		/**
		 * Separator between target string for each source char
		 */
		public static final String SEPARATOR = " ";

		public static final int LATIN = 1;
		public static final int PINYIN = 2;
		public static final int UNKNOWN = 3;

		/**
		 * Type of this token, LATIN, PINYIN or UNKNOWN.
		 */
		public int type;
		/**
		 * Original string before translation.
		 */
		public String source;
		/**
		 * Translated string. For Han, target is corresponding Pinyin. Otherwise it is
		 * the original string.
		 */
		public String target;
		public Token()
		{
		}
		public Token(int type, String source, String target)
		{
			this.type = type;
			this.source = source;
			this.target = target;
		}
	}
	/**
	 * Only false when a subclass passes it, since getInstance always passes true; get() then
	 * returns no tokens.
	 */
	private final boolean mHasChinaCollator;

	//each char in POLYPHONES has one pinyin in POLYPHONES_PINYIN, stored as 6 bytes padded with 0
	private static final char POLYPHONES[]=new char[]{'\u4e50', '\u4ec7','\u5355','\u6734','\u89e3'};
	/**
	 * POLYPHONES must stay in ascending char order for the binary search in getToken. Row k here
	 * belongs to POLYPHONES[k], holds at most 6 letters, and its first 0 ends it.
	 */
	private static final byte[][] POLYPHONES_PINYIN=new byte[][]{{89/*Y */,85/*U*/,69/*E*/,0,0,0},{81/*Q */,73/*I*/,85/*U*/,0,0,0},{83/*S */,72/*H*/,65/*A*/,78/*N*/,0,0},{80/*P */,73/*I*/,65/*A*/,79/*O*/,0,0},{88/*X */,73/*I*/,69/*E*/,0,0,0}};
	/**
	 * The first and the last Pinyin Unicode value are used in
	 * {@link #getToken(char, int)} to determine if a given char is Han or not.
	 */
	private static final char FIRST_PINYIN_UNIHAN = '\u4E00';
	private static final char LAST_PINYIN_UNIHAN = '\u9FFF';

	protected HanziToPinyin(boolean hasChinaCollator)
	{
		this.mHasChinaCollator = hasChinaCollator;
	}

	public static HanziToPinyin getInstance()
	{
		synchronized (HanziToPinyin.class)
		{
			if (sInstance != null)
				return sInstance;
			sInstance = new HanziToPinyin(true);
			return sInstance;
		}
	}

	private Token getToken(char c,int index)
	{
		Token token = new Token();
		String str = Character.toString(c);
		token.source = str;
		// Chars below U+0100 are their own LATIN token.
		if (c < '\u0100')
		{
			token.type = Token.LATIN;
			token.target = str;
			return token;
		}
		
		if (c >= FIRST_PINYIN_UNIHAN && c <= LAST_PINYIN_UNIHAN)
		{
			// The fixed polyphone reading applies only at string position 0. Elsewhere the
			// resource lookup decides.
			if(index==0)
			{
				int left=0;
				int right=POLYPHONES.length-1;
				int mid=-1;
				int compareResult=-1;//>0:第一个参数大，0:相等，<0:小
				while(left<=right)
				{
					mid=(right+left)/2;
					compareResult=str.compareTo(Character.toString(POLYPHONES[mid]));
					if (compareResult==0)
					{
						//检索到了跟多音字相同的首字符
						break;
					}
					else if(compareResult>0)
					{
						left=mid+1;//指向属于右半分范围的第1个成员
					}
					else
					{
						right=mid-1;//指向属于左半分范围的最后1个成员
					}
				}
				// mid names the matched polyphone only when the search hit; on a miss
				// compareResult stays non-zero.
				if(compareResult==0)
				{
					//首字符是多音字,使用固定的拼音
					token.type = Token.PINYIN;
					StringBuilder stringBuilder = new StringBuilder();
					int length = POLYPHONES_PINYIN[mid].length;//末尾的0是填充用的
					int j=0;
					for (j=0; j <length; ++j)
					{
						char letter = (char)POLYPHONES_PINYIN[mid][j];
						if(letter==0)
						{
							break;
						}
						stringBuilder.append(letter);
					}
					token.target = stringBuilder.toString();
					return token;
				}
			}
			
			// A null or empty result makes the Han char an UNKNOWN token holding itself.
			String pinyinString = ChineseToPinyinResource.getInstance().getHanyuPinyinString(c);
			if (pinyinString != null && pinyinString.length() > 0)
			{
				token.type = Token.PINYIN;
				token.target = pinyinString;
				return token;
			}
			else
			{
				token.type = Token.UNKNOWN;
				token.target = str;
				return token;
			}
		}
		
		token.type = Token.UNKNOWN;
		token.target = str;

		return token;
	}

	/**
	 * Spaces only flush the buffer and are dropped. A run of chars below U+0100 forms one LATIN
	 * token, each char with pinyin is its own PINYIN token, and consecutive chars without pinyin
	 * form one UNKNOWN token. E.g. "ab cd" gives LATIN "ab" then LATIN "cd". Null or empty input
	 * gives an empty list.
	 */
	public ArrayList<Token> get(String input)
	{
		ArrayList<Token> tokens = new ArrayList<Token>();
		if ((!this.mHasChinaCollator) || (TextUtils.isEmpty(input)))
		{
			return tokens;
		}
		int length = input.length();
		StringBuilder sb = new StringBuilder();
		int tokenType = Token.LATIN;

		for (int i = 0; i < length; ++i)
		{
			char tmpChar = input.charAt(i);
			
			Token tmpToken = null;
			
			if (tmpChar == ' ')//' ' is space
			{
			    if (sb.length() > 0)
			    {
			        addToken(sb, tokens, tokenType);
			    }
			}
			else if (tmpChar < '\u0100')//'\u0100'是256
			{
				if (tokenType != Token.LATIN)
				{
					if (sb.length() > 0)
					{
					    addToken(sb, tokens, tokenType);
					}
				}
				sb.append(tmpChar);
				tokenType = Token.LATIN;
			}
			else
			{
				// i is the position in the whole string, so a leading space keeps the first Han
				// char out of the polyphone rule.
				tmpToken = getToken(tmpChar,i);
				if(tmpToken.type==Token.PINYIN)
				{
					if (sb.length() > 0)
					{
						addToken(sb, tokens, tokenType);
					}
					tokens.add(tmpToken);
					tokenType = Token.PINYIN;
				}
				else {
					//for Chinese Char but not Pinyin
					if (tokenType != tmpToken.type)
					{
						if (sb.length() > 0)
						{
							addToken(sb, tokens, tokenType);
						}
					}
					
					tokenType = tmpToken.type;
					sb.append(tmpChar);
				}
			}
		}
		
		if (sb.length() > 0)
		{
			addToken(sb, tokens, tokenType);
		}

		return tokens;
	}
	
	private void addToken(StringBuilder buffer, ArrayList<Token> tokens, int tokenType)
	{
		String str = buffer.toString();
		tokens.add(new Token(tokenType, str, str));
		buffer.setLength(0);
	}


	/**
	 * strType is UNKNOWN if the first token is UNKNOWN, else PINYIN if any PINYIN token occurs,
	 * else LATIN, and -1 for null or empty input. strTarget joins the lowercased targets, each
	 * followed by a space, e.g. "AB cd" gives "ab cd ".
	 */
	public static TokenTypeString getFullTokenLowerString(String input)
	{
		ArrayList<Token> tokens = getInstance().get(input);
		StringBuffer sb = new StringBuffer();
		int tokenType = -1;
		boolean flag = false;//once set, the type of the string is fixed
		int i = 0;
		while (true)
		{
			if (i >= tokens.size())
			{
				TokenTypeString result = new TokenTypeString();
				result.strType = tokenType;
				result.strTarget = sb.toString();
				return result;
			}
			Token token = tokens.get(i);
			if (!flag)
			{
				if (token.type == Token.LATIN)
				{
					tokenType = Token.LATIN;
				}
				else if (token.type == Token.PINYIN)
				{
					tokenType = Token.PINYIN;
					flag = true;
				}
				else if ((token.type == Token.UNKNOWN) && (i == 0))
				{
					tokenType = Token.UNKNOWN;
					flag = true;
				}
			}
			sb.append(token.target.toLowerCase() + " ");
			++i;
		}
	}
}
