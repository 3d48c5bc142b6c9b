/*
 * Outcome of a routing attempt returned by RouterDelegate's start methods, each with a numeric
 * code and a message.
 */
package kt.router.api;

public enum RouterCode {
    OK(0,"ok"),
    /**
     * 没有发现跳转的路由,请检查版本控制
     */
    NOT_FIND_ROUTER_URL(100,"find router url null, you must checked app version"),
    CONTEXT_NULL(101,"context null, you must checked code"),
    URI_NULL(102,"uri null"),
    URI_ERROR(103,"invalid format uri");


    int code = 0;
    String flag;
    RouterCode(int code,String flag){
        this.code = code;
        this.flag = flag;
    }
    public int getCode() {
        return code;
    }

    public String getFlag() {
        return flag;
    }
}
