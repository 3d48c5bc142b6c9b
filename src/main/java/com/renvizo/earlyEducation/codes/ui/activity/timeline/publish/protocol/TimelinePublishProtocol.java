/*
 * Builds the request that creates a note: createNote returns an anonymous POST protocol whose
 * fillParams supplies the form fields, whose getUrl gives the relative path, and whose parseResult
 * turns the reply into a NoteBean.
 */
package com.renvizo.earlyEducation.codes.ui.activity.timeline.publish.protocol;

import com.alibaba.fastjson.JSON;
import com.renvizo.earlyEducation.codes.protocol.BaseJSONPostProtocol;
import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.bean.NoteBean;
import com.renvizo.earlyEducation.codes.ui.activity.timeline.publish.SimpleFileBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TimelinePublishProtocol {
    /**
     * 创建笔记:
     * <p>
     * s/kid/note/create
     */
    public static JSONProtocol createNote(final String text, final Character type, final String firstId, final List<SimpleFileBean> files) {
        // The four arguments are final so this anonymous subclass can capture them, and they are
        // read only when fillParams runs.
        return new BaseJSONPostProtocol() {
            @Override
            protected void parseResult(JSONObject object) throws Exception {
                // The parsed NoteBean is stored in the inherited result field.
                result = parseObject(object, NoteBean.class);
            }

            @Override
            protected void fillParams(Map<String, Object> map) {
                putStringParam(map, "text", text);//笔记基本内容 类型为 String
                putParam(map, "type", type);//笔记类别 类型为 Character
                putStringParam(map, "firstId", firstId); //组的唯一ID 类型为 String
                // The file list goes out as one JSON text made by fastjson rather than as nested
                // fields, so the files parameter is a string.
                putParam(map, "files", JSON.toJSONString(files)); //文件列表，以JSON字符串传递
            }

            @Override
            protected String getUrl() {
                return "s/kid/note/create";
            }
        };
    }
}
