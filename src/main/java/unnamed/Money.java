package unnamed;

/** The career money under the name the jobs and the exchange use; see Wallet. */
public class Money extends Wallet {
}
