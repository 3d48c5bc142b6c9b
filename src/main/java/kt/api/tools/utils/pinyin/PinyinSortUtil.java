/*
 * Sorts and converts names by pinyin. PinYinSortAdvaceFromMap compares maps by the
 * HanziToPinyin.TokenTypeString stored under the "pinyin" key. getSortedConnectionsIndexMap then
 * moves entries whose pinyin does not begin with a lowercase letter to the end of the list.
 * getPingYin turns a string into toneless lowercase pinyin through pinyin4j.
 */
package kt.api.tools.utils.pinyin;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

public class PinyinSortUtil
{
	public static class PinYinSortAdvaceFromMap  implements Comparator<Map<String, Object>>
	{
		@Override
		public int compare(Map<String, Object> left, Map<String, Object> right)
		{
			HanziToPinyin.TokenTypeString result1 = null;
			HanziToPinyin.TokenTypeString result2 = null;

			// A null map compares equal to anything, so its position is left to the sort.
			if ((left == null) || (right == null))
			{
				return 0;
			}
			result1 = (HanziToPinyin.TokenTypeString) left.get("pinyin");
			result2 = (HanziToPinyin.TokenTypeString) right.get("pinyin");

			// An entry without pinyin sorts as a Latin "#".
			if (result1 == null)
			{
				result1 = new HanziToPinyin.TokenTypeString();
				result1.strTarget = new String("#");
				result1.strType = HanziToPinyin.Token.LATIN;
			}
			
			if(result2 == null)
			{
				result2 = new HanziToPinyin.TokenTypeString();
				result2.strTarget = new String("#");
				result2.strType = HanziToPinyin.Token.LATIN;
			}
			
			// IDENTICAL strength keeps case and accent differences, so only identical strings
			// return 0.
			Collator sortChoiceCollator = Collator.getInstance(Locale.ENGLISH);//fixed by english firstly
			
			sortChoiceCollator.setStrength(Collator.IDENTICAL);//IDENTICAL 表示所有差异都被考虑进去了
			sortChoiceCollator.setDecomposition(Collator.CANONICAL_DECOMPOSITION);//将“单字符”解析为“组合字符”
			
			String name1 = result1.strTarget;
			String name2 = result2.strTarget;
			int sortResult = sortChoiceCollator.compare(name1, name2);
			
			//Token.PINYIN表示中文 Token.LATIN表示英文
			//首字母相同时，若中文与英文的先后和比较结果相反，则将结果反向
			if( (result1.strType==HanziToPinyin.Token.PINYIN&&result2.strType==HanziToPinyin.Token.LATIN&&sortResult<0
					||result1.strType==HanziToPinyin.Token.LATIN&&result2.strType==HanziToPinyin.Token.PINYIN&&sortResult>0 )
				&&name1.length()>0
				&&name2.length()>0
				//--首字母相同--
				&&name1.charAt(0)==name2.charAt(0)
			  )
			{
				// Reached when the first letters match but the pinyin entry sorted before the
				// Latin one, or the reverse; flipping the sign puts the Latin entry first. For
				// example, pinyin "an " against Latin "apple " collates negative, becomes
				// positive, so "apple " comes first. A zero result is never flipped.
				sortResult=-sortResult;
			}
			
			return sortResult;
		}
	}
	
	public static PinYinSortAdvaceFromMap getPinyinSortAdvacedFromMap()
	{
		return new PinYinSortAdvaceFromMap();
	} 
	
	/**
	 * Moves the entries whose pinyin does not start with a letter from a to z
	 * to the bottom of the list, keeping their order.
	 * 
	 * @param userDataList
	 *            Data need to sort.
	 */
	public static void getSortedConnectionsIndexMap(List<Map<String, Object>>userDataList)
	{
		 List<Map<String, Object>> map  = new ArrayList<Map<String, Object>>();
		 List<Integer> removeIndexList = new ArrayList<Integer>();
		if ((userDataList != null) && (userDataList.size() > 0))
        {
        	String first = null;
            for (int index = 0; index < userDataList.size(); ++index)
            {	
                // Each entry must hold a TokenTypeString under "pinyin"; a null or empty target is
                // treated as "#" and so is moved.
                first = ((HanziToPinyin.TokenTypeString)userDataList.get(index).get("pinyin")).strTarget;
                if(first==null||first.length()==0)
                {
                	first="#";
                }
                
                char charAt = first.charAt(0);
                
                // Uppercase letters, digits and Chinese characters are all moved as well.
                if(!(charAt>='a'&&charAt<='z'))//只有首字母是英文的才能按照[a....z]排序
                {
                	removeIndexList.add(index);
                }
            }
            
            for(Integer m:removeIndexList)
            {
            	map.add(userDataList.get(m));
            }
            // remove(Object) drops the first element equal to each collected map.
            for(Map<String, Object> item:map)
            {
            	userDataList.remove(item);
            }
            
            int totalCount = userDataList.size();
            if(map.size()>0)
            {
            	// The moved entries are appended in their original order, so targets "b ", "1 ",
            	// "a ", "# " end up as "b ", "a ", "1 ", "# ".
            	userDataList.addAll(totalCount, map);
            }
        }
		return ;
	}
	
	/**
	 * 功能说明:转化为拼音
	 * @param string
	 * @return
	 */
	public static String getPingYin(String string)
	{
		HanyuPinyinOutputFormat outputFormat = new HanyuPinyinOutputFormat();
		outputFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);         
		outputFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE); 
		outputFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
		
		char[] chars = string.trim().toCharArray();
		
		String outputString = "";
		try {
			for (int i = 0; i < chars.length; i++) {
				// Only characters from U+4E00 to U+9FA5 are converted, each to its first reading.
				if (Character.toString(chars[i]).matches("[\\u4E00-\\u9FA5]+")) {
					String[] stringArray = PinyinHelper.toHanyuPinyinStringArray(chars[i], outputFormat);
					outputString = outputString + stringArray[0];
				} else if((int)(chars[i])>=65&&(int)(chars[i])<=90)
				{
					outputString = outputString + Character.toString(chars[i]);
					// Lowercases everything built so far, not only the A to Z letter just
					// appended.
					outputString = outputString.toLowerCase();
				} else {
					outputString = outputString + Character.toString(chars[i]);
				}
			}
		} catch (Exception e) {
		
		}
		// Any exception stops the loop and returns the output built so far; a null input throws
		// before the try.
		return outputString; 
		
	}
	
}
