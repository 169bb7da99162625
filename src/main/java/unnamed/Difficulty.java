/*
 * Three ordered difficulty levels, each naming its successor; HARD returns itself, so stepping up
 * stops there.
 */
package unnamed;

public enum Difficulty {
	
	EASY { @Override public Difficulty next() {
		return MEDIUM;
	} },
	MEDIUM { @Override public Difficulty next() {
		return HARD;
	} },
	HARD { @Override public Difficulty next() {
		return this;
	} };
	
	public abstract Difficulty next();
	
}
