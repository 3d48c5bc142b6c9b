/*
 * Callback through which CountableTextWatcher passes the field's full text after each change.
 */
package com.renvizo.earlyEducation.tool.textWatcher;

/**
 * EditText监听
 */
public interface IEditChangeListener {
	void setText(String text);
}
