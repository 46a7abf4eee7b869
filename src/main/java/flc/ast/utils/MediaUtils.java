package flc.ast.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import adapter.entity.SectionHeaderEntity;
import cache.CacheKeys;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists stored as JSON in the default SPUtils store: the account tags under "tag" and the media
 * records of each type under CacheKeys.keyOf(type, "media").
 */
public class MediaUtils {

    /** The stored tags (a mutable list), empty when none are stored. */
    public static List<String> getTags() {
        List<String> tags = GsonUtils.fromJson(SPUtils.getInstance().getString("tag"),
                GsonUtils.getListType(String.class));
        return tags == null ? new ArrayList<>() : tags;
    }

    /** The stored records of one media type (a mutable list), or null when none are stored. */
    public static List<SectionHeaderEntity> getMediaList(int type) {
        return GsonUtils.fromJson(SPUtils.getInstance().getString(CacheKeys.keyOf(type, "media")),
                GsonUtils.getListType(SectionHeaderEntity.class));
    }
}
