// Stand-in for a one-method result callback (no library identified): what the OSS upload calls back with.
package common.base.app.callback;

public interface ResultCallback<T> {

    void onResult(T result);
}
