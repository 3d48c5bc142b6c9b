/*
 * Stand-in for RefreshTrigger of IRecyclerView (com.aspsine.irecyclerview), which is not served. The
 * app's header overrides the library's shrunk method names, so they are kept; each says which step of
 * a pull-to-refresh it stands for.
 */
package com.aspsine.irecyclerview;

public interface RefreshTrigger {
    /** Start of a pull: whether it was started by code, the header's height, the height to reach. */
    void a(boolean automatic, int headerHeight, int finalHeight);

    /** The header moved: whether the refresh is finished, whether started by code, pixels pulled. */
    void a(boolean finished, boolean automatic, int moved);

    /** Released far enough to refresh. */
    void b();

    /** Refreshing. */
    void a();

    /** Refresh complete. */
    void c();

    /** Back at rest. */
    void d();
}
