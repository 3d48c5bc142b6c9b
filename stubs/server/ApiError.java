// Stand-in for the app's server (part of the server replacement, notes/server-api.md §1.5):
// an error reply, sent as HTTP <status> with the body {"errorCode":<code>,"msg":"<msg>"}.
package server;

public class ApiError extends RuntimeException {
    public final int status;
    public final int code;

    public ApiError(int status, int code, String msg) {
        super(msg);
        this.status = status;
        this.code = code;
    }

    /** 400 with the generic code 1000, whose local text is filled from msg. */
    public static ApiError bad(String msg) {
        return new ApiError(400, 1000, msg);
    }
}
