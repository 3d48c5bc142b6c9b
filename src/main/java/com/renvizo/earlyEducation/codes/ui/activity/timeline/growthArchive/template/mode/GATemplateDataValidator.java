package com.renvizo.earlyEducation.codes.ui.activity.timeline.growthArchive.template.mode;

/**
 * Implementations show their own toast on failure, so callers only branch on the result.
 */
public interface GATemplateDataValidator<D> {
    /**
     * 校验模板中的数据是否合法，不合法的话，弹Toast进行提示
     *
     * @param data 需要进行校验的数据列表
     * @return 校验的结果，true 合法； false 不合法
     */
    boolean validate(D data);
}
