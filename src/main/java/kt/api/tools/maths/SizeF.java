/*
 * A float version of the width and height pair: same in-place component-wise arithmetic and text
 * forms, with equality on exact float values and a hash kept in line with it.
 */
package kt.api.tools.maths;

import java.io.Serializable;

public class SizeF implements Serializable {
	private static final long serialVersionUID = -3409478559889497790L;
	public float w = 0;
	public float h = 0;

	public SizeF(float w, float h) {
		this.w = w;
		this.h = h;
	}

	public float getW() {
		return w;
	}

	public float getH() {
		return h;
	}

	public void setW(float w) {
		this.w = w;
	}

	public void setH(float h) {
		this.h = h;
	}

	public SizeF() {
		this(0, 0);
	}

	public static SizeF create() {
		return create(0, 0);
	}

	/**
	 * The int arguments widen to float, so create(2, 3) holds 2.0 and 3.0.
	 */
	public static SizeF create(int w, int h) {
		return new SizeF(w, h);
	}

	public SizeF copy() {
		return new SizeF(this.w, this.h);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (this == obj)
			return true;
		if (obj instanceof SizeF) {
			// Float == treats 0.0f and -0.0f as equal, and a NaN component is never equal to
			// anything, so only the identity check above matches such a size.
			return ((this.w == ((SizeF) obj).w) && (this.h == ((SizeF) obj).h));
		}

		return false;
	}

	@Override
	public int hashCode() {
		// Adding 0.0f folds -0.0f into 0.0f, matching the == comparison in equals.
		return 31 * Float.floatToIntBits(w + 0.0f) + Float.floatToIntBits(h + 0.0f);
	}

	/**
	 * A null argument is ignored; otherwise this size changes in place.
	 */
	public void addSize(SizeF size) {
		if (size == null)
			return;

		this.w += size.w;
		this.h += size.h;
	}

	public void subSize(SizeF size) {
		if (size == null)
			return;

		this.w -= size.w;
		this.h -= size.h;
	}

	public void multSize(SizeF size) {
		if (size == null)
			return;

		this.w *= size.w;
		this.h *= size.h;
	}

	@Override
	public String toString() {
		// Uses Java float formatting, so (2, 3.5) prints as "2.0*3.5".
		return new StringBuilder().append(w).append("*").append(h).toString();
	}

	public String toJson() {
		return new StringBuilder().append("{ w:").append(w).append(",h:")
				.append(h).append("}").toString();
	}

}
