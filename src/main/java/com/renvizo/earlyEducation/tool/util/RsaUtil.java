/*
 * Builds RSA signatures over request parameters. getRsaDigest turns each name/value pair into
 * "name=value", sorts those strings, joins them with no separator and passes the result to
 * rsaSign. rsaSign signs the UTF-8 bytes with SIGNATURE_ALGORITHM and returns the signature as
 * Base64 text. The PrivateKey it needs can be built by readPrivateKeyFromEncodedString from a
 * Base64 PKCS#8 string.
 */
package com.renvizo.earlyEducation.tool.util;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kt.api.ui.Logger.ktlog;

import org.apache.commons.codec.binary.Base64;
import org.apache.http.NameValuePair;

public class RsaUtil {

	/**
     * RSA签名
     * @param content 待签名数据
     * @param privateKey 私钥
     * @return 签名值
     */
	 public static String rsaSign(String content, PrivateKey privateKey) throws Exception {
        String charset = CHARSET;
        byte[] data = content.getBytes(charset);
        Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
        signature.initSign(privateKey);
        signature.update(data);
        return new String(Base64.encodeBase64(signature.sign()));
    }

    /**
     * 将私钥字符串转换成私钥对象
     */
    public static PrivateKey readPrivateKeyFromEncodedString(String privateKeyString) throws NoSuchAlgorithmException, InvalidKeySpecException, IOException {
        // The decoded bytes must form a PKCS#8 structure, otherwise generatePrivate throws
        // InvalidKeySpecException.
        byte buf [] = kt.api.tools.utils.Base64.decode(privateKeyString);
        PKCS8EncodedKeySpec pkcs8EncodedKeySpec =  new PKCS8EncodedKeySpec(buf);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
        return keyFactory.generatePrivate(pkcs8EncodedKeySpec);
    }

	/**
	 * RSA字符串签名摘要算法
	 */
	 public static  String getRsaDigest(List<NameValuePair> parameters, PrivateKey privateKey) {
        List<String> params = new ArrayList<String>();
        for (NameValuePair parameter : parameters) {
            // A null value becomes empty text, so a pair ("a", null) contributes "a=".
            params.add(parameter.getName() + "=" + (parameter.getValue()==null?"":parameter.getValue()));
        }
        try {
            // Sorting the whole "name=value" strings fixes the order regardless of input order,
            // e.g. "b=1" and "a=2" always join as "a=2b=1".
            Collections.sort(params);
            StringBuffer paramStringBuffer = new StringBuffer();
            for (String string : params) {
                paramStringBuffer.append(string);
            }
            return rsaSign(paramStringBuffer.toString(), privateKey);
        } catch (Exception e) {
            // Any exception while sorting or signing is logged and the method falls through to
            // return null, so callers must handle a null signature.
            ktlog.e("计算参数签名错误", e);
        }
        return null;
    }

	public static final String KEY_ALGORITHM = "RSA";
	public static final String SIGNATURE_ALGORITHM = "MD5withRSA";
	public static final String CHARSET = "UTF-8";

}
