/*
 * Three named edge styles, with no data or behaviour beyond the constants themselves.
 */
package unnamed;

public enum EdgeStyle {
	NONE,
	POINTY,
	SMOOTH
}
