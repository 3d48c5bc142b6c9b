/*
 * Builds request objects for three school-center GET endpoints, each an anonymous
 * BaseJSONGetProtocol that gives a relative path, may add a schoolId parameter, and turns the
 * response JSON into result. The factories return the object without running it, so the caller
 * must run it. The result is a List of SchoolBean, a single SchoolBean or a List of String,
 * depending on the factory.
 */
package com.renvizo.earlyEducation.codes.ui.activity.schoolCenter.protocol;

import com.alibaba.fastjson.JSON;
import com.renvizo.earlyEducation.codes.protocol.BaseJSONGetProtocol;
import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;
import com.renvizo.earlyEducation.codes.ui.activity.schoolCenter.mode.SchoolBean;

import java.util.Map;

import org.json.JSONObject;

public class SchoolCenterProtocol
{
    public static JSONProtocol getSchoolAreaList()
    {
        return new BaseJSONGetProtocol()
        {

            @Override
            protected void parseResult(JSONObject jsonObject) throws Exception
            {
                // Expects the schools under a data array; if that key is missing, getJSONArray
                // throws, and parseResult passes the exception up.
                result = JSON.parseArray(jsonObject.getJSONArray
                        ("data").toString(),SchoolBean.class);
            }

            @Override
            protected String getUrl()
            {
                return "s/school/area/list";
            }
        };
    }

    public static JSONProtocol getSchoolBasicInfo(final String schoolId)
    {
        return new BaseJSONGetProtocol()
        {

            @Override
            protected void fillParams(Map<String, Object> p)
            {
                super.fillParams(p);

                // super.fillParams runs first so the base parameters are kept, then schoolId is
                // added to them.
                p.put("schoolId",schoolId);
            }

            @Override
            protected void parseResult(JSONObject jsonObject) throws Exception
            {
                // Unlike the two list calls, this maps the whole response object onto SchoolBean,
                // so the fields must sit at its top level rather than under data.
                result = JSON.parseObject(jsonObject.toString(),SchoolBean
                        .class);
            }

            @Override
            protected String getUrl()
            {
                return "s/school/basic/info";
            }
        };
    }


    public static JSONProtocol getSchoolPics(final String schoolId)
    {
        return new BaseJSONGetProtocol()
        {

            @Override
            protected void fillParams(Map<String, Object> p)
            {
                super.fillParams(p);

                p.put("schoolId",schoolId);
            }

            @Override
            protected void parseResult(JSONObject jsonObject) throws Exception
            {
                // Each element of data is read as a plain string, giving a List of String.
                result = JSON.parseArray(jsonObject.getJSONArray
                        ("data").toString(),String.class);
            }

            @Override
            protected String getUrl()
            {
                return "s/school/pics";
            }
        };
    }

}
