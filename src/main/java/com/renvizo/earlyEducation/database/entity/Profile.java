/*
 * Detailed user profile that extends User with a card id, birth date, encrypted id number, two
 * address sets (now and huji) and the ids and names of child-care and research classes. getAgeStr
 * turns the birth date into an age string counted in months and days. The upgrade step only
 * delegates to the base one.
 */
package com.renvizo.earlyEducation.database.entity;

import android.database.sqlite.SQLiteDatabase;

import com.alibaba.fastjson.annotation.JSONField;
import com.ant.db.Column;
import com.ant.db.Table;

import java.util.Calendar;

@Table(name = "profile")
public class Profile extends User {

	@JSONField(name="cardId")
	@Column(name = "card_id")
	public String cardId;
	@JSONField(name="birthDay")
	@Column(name = "birth_day")
	public Calendar birthDay;
	@JSONField(name="clickVideoCount")
	@Column(name = "click_video_count")
	public int clickVideoCount;
	@JSONField(name="street")
	@Column(name = "street")
	public String street;
	@JSONField(name="identificationId")
	@Column(name = "identification_id", needEncrypt = true)
	public String identificationId;
	@JSONField(name = "nowAreaCode")
	@Column(name = "now_area_code")
	public String nowAreaCode;
	@JSONField(name = "nowStreetId")
	@Column(name = "now_street_id")
	public String nowStreetId;
	@JSONField(name = "nowCommitteeId")
	@Column(name = "now_committee_id")
	public String nowCommitteeId;
	@JSONField(name = "nowAddress")
	@Column(name = "now_address", needEncrypt = true)
	public String nowAddress;
	@JSONField(name = "hujiAreaCode")
	@Column(name = "huji_area_code")
	public String hujiAreaCode;
	@JSONField(name = "hujiStreetId")
	@Column(name = "huji_street_id")
	public String hujiStreetId;
	@JSONField(name = "hujiCommitteeId")
	@Column(name = "huji_committee_id")
	public String hujiCommitteeId;
	@JSONField(name = "hujiAddress")
	@Column(name = "huji_address", needEncrypt = true)
	public String hujiAddress;
	/**
	 * JSON names classId1 and className1 map to the child_care columns, and classId2 and
	 * className2 below map to the research columns.
	 */
	@JSONField(name = "classId1")
	@Column(name = "child_care_class_id")
	public String childCareClassId;
	@JSONField(name = "className1")
	@Column(name = "child_care_class_name")
	public String childCareClassName;
	@JSONField(name = "classId2")
	@Column(name = "research_class_id")
	public String researchClassId ;
	@JSONField(name = "className2")
	@Column(name = "research_class_name")
	public String researchClassName;

	/**
	 * birthDay must be non-null. A future birth date gives "0"; otherwise months count whole
	 * calendar months and days borrow a flat 30-day month.
	 */
	public String getAgeStr() {
		Calendar curDate = Calendar.getInstance(); //当前时间日期

		if (birthDay.after(curDate)) { //还没出生。。。
			return "0";
		}

		int birthYear = birthDay.get(Calendar.YEAR);
		int birthMonth = birthDay.get(Calendar.MONTH);
		int birthDate = birthDay.get(Calendar.DATE);
		int curYear = curDate.get(Calendar.YEAR);
		int curMonth = curDate.get(Calendar.MONTH);
		int curDate2 = curDate.get(Calendar.DATE);

		int months = 0;
		if (birthYear == curYear) {
			months = curMonth - birthMonth;
		} else {
			months = (curYear- birthYear)*12 + curMonth - birthMonth;
		}

		int days = 0;
		// When today's day is before the birth day, one month is given back and days are counted
		// against a 30-day month: born 20 Jan, on 5 Mar months drops from 2 to 1 and days is 5 +
		// 10 = 15, giving "1个月15天".
		if (curDate2 >= birthDate) {
			days = curDate2 - birthDate;
		} else {
			months--;
			days = curDate2 + (30 - birthDate);
		}

		StringBuffer sb = new StringBuffer();
		// Zero parts are left out, so a birth date of today yields an empty string, not "0".
		if (months >0) {
			sb.append(months + "个月");
		}
		if (days > 0) {
			sb.append(days + "天");
		}

		return sb.toString();

	}

	public static class ThirdBindAccount {
		public String appName;
	}

	@Override
	public void upDateDatabase(SQLiteDatabase db, Integer oldVersion, Integer newVersion, Class entityClazz) throws Exception {
		super.upDateDatabase(db, oldVersion, newVersion, entityClazz);
	}
}
