/*
 * A mutable integer width and height pair: value equality and hashing, component-wise add,
 * subtract and multiply that change this object in place, and two text forms.
 */
package kt.api.tools.maths;

import java.io.Serializable;

public class Size implements Serializable {
	private static final long serialVersionUID = 2268469487888228630L;
	public int w = 0;
	public int h = 0;

	public int getW() {
		return w;
	}

	public int getH() {
		return h;
	}

	public void setW(int w) {
		this.w = w;
	}

	public void setH(int h) {
		this.h = h;
	}

	public Size(int w, int h) {
		this.w = w;
		this.h = h;
	}

	public Size() {
		this(0, 0);
	}

	public static Size create() {
		return create(0, 0);
	}

	public static Size create(int w, int h) {
		return new Size(w, h);
	}

	public Size copy() {
		return new Size(this.w, this.h);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (this == obj)
			return true;
		if (obj instanceof Size) {
			// Two sizes are equal when both components match, so the hash below stays consistent
			// with this.
			return ((this.w == ((Size) obj).w) && (this.h == ((Size) obj).h));
		}

		return false;
	}

	@Override
	public int hashCode() {
		// For example, w=2 and h=3 hash to 31*2+3 = 65.
		return 31 * w + h;
	}

	/**
	 * A null argument leaves this size unchanged, as in subSize and multSize.
	 */
	public void addSize(Size size) {
		if (size == null)
			return;

		this.w += size.w;
		this.h += size.h;
	}

	public void subSize(Size size) {
		if (size == null)
			return;

		this.w -= size.w;
		this.h -= size.h;
	}

	public void multSize(Size size) {
		if (size == null)
			return;

		// Component-wise product: (2,3) times (4,5) gives (8,15).
		this.w *= size.w;
		this.h *= size.h;
	}

	@Override
	public String toString() {
		return new StringBuilder().append(w).append("*").append(h).toString();
	}

	public String toJson() {
		// For w=2 and h=3 this yields "{ w:2,h:3}".
		return new StringBuilder().append("{ w:").append(w).append(",h:")
				.append(h).append("}").toString();
	}

}
