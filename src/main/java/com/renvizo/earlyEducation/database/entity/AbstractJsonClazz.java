/*
 * Serializable base for objects held as JSON, whose key field is written under the JSON name "key"
 * with a fixed default.
 */
package com.renvizo.earlyEducation.database.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class AbstractJsonClazz implements Serializable {

	private static final long serialVersionUID = -5855556750743189734L;

	@JSONField(name = "key")
	public String key = "JsonClazz";

}
