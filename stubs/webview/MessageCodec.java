// Stand-in for a pigeon call's result callback (an R8-merged lambda id, unused here): holds the outcome, null on success.
package webview;

public class MessageCodec {
    public volatile Object outcome;

    public MessageCodec(int id) {
    }

    public void accept(Object outcome) {
        this.outcome = outcome;
    }
}
