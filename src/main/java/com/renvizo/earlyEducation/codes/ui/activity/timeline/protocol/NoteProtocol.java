/*
 * Builds request descriptors for the note list and note deletion endpoints. Each method returns an
 * anonymous protocol subclass that captures its arguments and adds them as request parameters in
 * fillParams.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.protocol;

import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.protocol.Method;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONArrayProtocol;
import com.renvizo.earlyEducation.codes.protocol.SimpleJSONProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.bean.NoteBean;

import java.util.Map;

public class NoteProtocol {
    /**
     * A GET request paged by count and skip. NoteBean is passed so the response array can be
     * mapped to that element type.
     */
    public static JSONProtocol getNoteList(final Integer count, final Integer skip) {
        return new SimpleJSONArrayProtocol(Method.GET, "s/kid/note/list", NoteBean.class) {
            @Override
            protected void fillParams(Map<String, Object> params) {
                // count and skip are read from the captured finals only when fillParams is called,
                // not when this method runs.
                putObjectParam(params, "count", count);
                putObjectParam(params, "skip", skip);
            }
        };
    }

    public static JSONProtocol deleteNote(final String noteId) {
        // Uses the single-object JSON protocol with DELETE and one noteId parameter, added through
        // putParam rather than putObjectParam.
        return new SimpleJSONProtocol(Method.DELETE, "s/kid/note/delete") {
            @Override
            protected void fillParams(Map<String, Object> params) {
                putParam(params, "noteId", noteId);
            }
        };
    }
}
