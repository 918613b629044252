// Stand-in for a pigeon call's result callback (an R8-merged lambda id, unused here): holds the outcome, null on success.
package webview;

public class ResultCallback {
    public volatile Object outcome;

    public ResultCallback(int id) {
    }

    public void accept(Object outcome) {
        this.outcome = outcome;
    }
}
