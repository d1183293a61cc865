// Stand-in for cn.jpush.android.api.TagAliasCallback (a push-service client library), written from
// this app's callers: the answer to JPushInterface.setAliasAndTags. No push service stands behind
// it.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    /** responseCode 0 means the alias and tags were taken; alias and tags are the ones set. */
    void gotResult(int responseCode, String alias, Set<String> tags);
}
