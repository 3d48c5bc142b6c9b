/*
 * Cached album summary holding the folder name, first image id and path, picture count and tags.
 * The tags are stored as one string column and rebuilt into a list after loading.
 */
package com.renvizo.earlyEducation.database.entity;

import com.ant.db.Column;
import com.ant.db.Table;
import com.renvizo.earlyEducation.codes.protocol.JSONProtocol;

import java.util.List;

import org.json.JSONException;

@Table(name = "imageinfo", userDate = true)
public class ImageInfo extends AbstractEntity {

    private static final long serialVersionUID = 4473313083643915662L;

    //文件夹名
    @Column(name = "albums_name")
    public String albumsName;
    //第一张图片的id
    @Column(name = "first_image_id")
    public String firstImageId;
    //第一张图片的路径
    @Column(name = "path")
    public String path;
    //图片数量
    @Column(name = "pic_count")
    public String picCount;
    //保存标签的数组
    public List<String> tag;
    //保存标签的字符串
    @Column(name = "tag_string")
    public String tagString;

    @Override
    public void buildSubFields() throws JSONException {
        super.buildSubFields();
        // tag has no column, so it is rebuilt here only when tagString is non-empty; otherwise tag
        // keeps its current value.
        if (tagString != null && tagString.length() > 0) {
            tag = JSONProtocol.parseStringArray(tagString);
        }
    }
}
