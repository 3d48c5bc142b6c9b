package com.renvizo.earlyEducation.codes.protocol;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.renvizo.earlyEducation.tool.exception.HztException;
import com.renvizo.earlyEducation.tool.net.HztNetworkParam;
import com.renvizo.earlyEducation.tool.net.OkHttpHelper;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kt.api.tools.utils.EncryptionUtil;
import kt.api.tools.utils.IOUtils;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of every API request whose reply is a JSON object. The body of a 200/206 reply is parsed
 * into a JSONObject and handed to handleJson, which usually sets result. Lists come as
 * {"data":[...]} (parseList), objects flat at the root (parseObject).
 * <p>
 * fillParams runs for every method: GET and DELETE send the params as a percent-encoded
 * (UTF-8, space as %20) query string, POST and PUT as a form body. Null values are dropped by
 * the put helpers.
 */
public abstract class JSONProtocol extends AbstractProtocol {

    protected JSONProtocol() {
        super();
    }

    /**
     * False, so AbstractProtocol also calls fillParams for GET and DELETE.
     */
    @Override
    protected boolean usesQueryParams() {
        return false;
    }

    @Override
    protected OkHttpHelper createHttpHelper() {
        return new OkHttpHelper() {
            @Override
            public Response sendGet(String url, Map<String, String> header, boolean mergeDefHeader, String credential,
                                    boolean throwsException, Map<String, Object> params) throws HztException {
                return super.sendGet(url, header, mergeDefHeader, credential, throwsException, encodeQuery(params));
            }

            @Override
            public Response sendDelete(String url, Map<String, Object> params, String credential) throws HztException {
                return super.sendDelete(url, encodeQuery(params), credential);
            }
        };
    }

    /**
     * OkHttpHelper appends query values as they are, so they are percent-encoded here.
     */
    private static Map<String, Object> encodeQuery(Map<String, Object> params) {
        if (params == null || params.isEmpty()) {
            return params;
        }
        Map<String, Object> encoded = new HashMap<>();
        try {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                encoded.put(e.getKey(), URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8").replace("+", "%20"));
            }
        } catch (java.io.UnsupportedEncodingException ignored) {
            return params;
        }
        return encoded;
    }

    @Override
    protected void readBody(InputStream is) throws Exception {
        String body = IOUtils.toString(is);
        JSONObject root;
        try {
            root = new JSONObject(TextUtils.isEmpty(body) || body.trim().isEmpty() ? "{}" : body);
            handleJson(root);
        } catch (JSONException | com.alibaba.fastjson.JSONException e) {
            throw new HztException(HztException.JSON_ERROR, e, -1);
        }
    }

    protected abstract void handleJson(JSONObject root) throws Exception;

    @Override
    protected void fillParams(Map<String, Object> params) {
    }

    // ---- parameters ----

    protected void putParam(Map<String, Object> params, String key, Object value) {
        if (value != null) {
            params.put(key, value);
        }
    }

    protected void putObjectParam(Map<String, Object> params, String key, Object value) {
        putParam(params, key, value);
    }

    /**
     * Null and empty strings are left out.
     */
    protected void putStringParam(Map<String, Object> params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    /**
     * A collection travels as one JSON array string (fastjson, honouring @JSONField), e.g.
     * guardians=[{"id":..,"gender":1,"relation":1,"name":..,"mobile":..}] or stars=[5,4,3].
     */
    protected void putCollectionParam(Map<String, Object> params, String key, Collection<?> values) {
        if (values != null) {
            params.put(key, JSON.toJSONString(values));
        }
    }

    /**
     * The @HztNetworkParam fields of a bean as params, keyed by their @JSONField name. Strings
     * marked needEncrypt go through encrypt2; null values are left out.
     */
    protected Map<String, Object> toParamMap(Object bean) {
        Map<String, Object> map = new HashMap<>();
        if (bean == null) {
            return map;
        }
        for (Field field : bean.getClass().getFields()) {
            HztNetworkParam param = field.getAnnotation(HztNetworkParam.class);
            if (param == null) {
                continue;
            }
            try {
                Object value = field.get(bean);
                if (param.needEncrypt() && value instanceof String) {
                    value = encrypt2((String) value);
                }
                putParam(map, paramName(field), value);
            } catch (IllegalAccessException e) {
                throw new HztException(HztException.UNKNOWN_ERROR, e, -1);
            }
        }
        return map;
    }

    private static String paramName(Field field) {
        JSONField jsonField = field.getAnnotation(JSONField.class);
        return jsonField != null && !TextUtils.isEmpty(jsonField.name()) ? jsonField.name() : field.getName();
    }

    // ---- replies ----

    /**
     * Decrypts in place the String fields of a parsed bean marked @HztNetworkParam(needEncrypt=true).
     */
    protected void decryptFields(Object bean) {
        if (bean == null) {
            return;
        }
        for (Field field : bean.getClass().getFields()) {
            HztNetworkParam param = field.getAnnotation(HztNetworkParam.class);
            if (param != null && param.needEncrypt() && field.getType() == String.class) {
                try {
                    field.set(bean, decrypt2((String) field.get(bean)));
                } catch (IllegalAccessException e) {
                    throw new HztException(HztException.UNKNOWN_ERROR, e, -1);
                }
            }
        }
    }

    /**
     * Finishes a parsed result bean: its encrypted fields are decrypted.
     */
    protected void handleResult(Object bean) {
        decryptFields(bean);
    }

    /**
     * The "data" array of the root as a list of beans; a missing "data" fails the request.
     */
    protected <T> List<T> parseList(JSONObject root, Class<T> clazz) throws JSONException {
        return JSON.parseArray(root.getJSONArray("data").toString(), clazz);
    }

    /**
     * The whole root object as a bean.
     */
    protected <T> T parseObject(JSONObject root, Class<T> clazz) {
        return JSON.parseObject(root.toString(), clazz);
    }

    /**
     * Parses a JSON string array such as ["a","b"].
     */
    public static List<String> parseStringArray(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        List<String> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    /**
     * Encrypts a value sent to the server (passwords, ID numbers, mobiles, addresses). Null and
     * empty values are returned as they are.
     */
    public static String encrypt2(String value) {
        return TextUtils.isEmpty(value) ? value : EncryptionUtil.encrypt(value);
    }

    /**
     * Decrypts an encrypted value of a reply. Null and empty values are returned as they are.
     */
    public static String decrypt2(String value) {
        return TextUtils.isEmpty(value) ? value : EncryptionUtil.decrypt(value);
    }
}
