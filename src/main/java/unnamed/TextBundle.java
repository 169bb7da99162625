package unnamed;

/** The basic texts under the name the bitcoin farm uses; see Texts. */
public class TextBundle extends Texts {
}
