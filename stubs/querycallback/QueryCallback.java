// Stand-in for the ads SDK's query info callback: gets the generated query info.
package querycallback;

public interface QueryCallback {
    void onSuccess(String queryInfo);
}
