package unnamed;

/** The rating under the name some jobs use; see RatingChecker. */
public class Rating extends RatingChecker {
}
