package app.core.shared;

public interface ResultCallback {
    void onResult(Object result);

    void onError();
}
