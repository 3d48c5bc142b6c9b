/*
 * Builds GET request protocols for the evaluation screen: one fetches evaluation list items and
 * the other fetches evaluation activity items. Each factory call returns a new anonymous
 * BaseJSONGetProtocol. That protocol supplies a relative path and, when the response arrives,
 * stores the parsed list in the inherited result field.
 */
package com.renvizo.earlyEducation.codes.ui.activity.mainFragment.protocol;

import com.renvizo.earlyEducation.codes.protocol.BaseJSONGetProtocol;
import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.ELActivityListItemBean;
import com.renvizo.earlyEducation.codes.ui.activity.mainFragment.mode.EvaluateListItemBean;

import org.json.JSONObject;

public class EvaluationFragmentProtocol {
    static public JSONProtocol getEvaluateList() {
        return new BaseJSONGetProtocol() {

            @Override
            protected void handleJson(JSONObject jsonObject) throws Exception {
                // parseList comes from the base class, and the element class passed here decides
                // which bean each entry becomes.
                result = parseList(jsonObject, EvaluateListItemBean.class);
            }

            @Override
            protected String getUrl() {
                return "s/evaluate/list";
            }
        };
    }

    static public JSONProtocol getEvaluationActivityList() {
        return new BaseJSONGetProtocol() {
            @Override
            protected void handleJson(JSONObject jsonObject) throws Exception {
                // The parsing is the same as the evaluation list, but the entries are bound to
                // ELActivityListItemBean and requested from the activity path.
                result = parseList(jsonObject, ELActivityListItemBean.class);
            }

            @Override
            protected String getUrl() {
                return "s/evaluate/activity/list";
            }
        };
    }
}
