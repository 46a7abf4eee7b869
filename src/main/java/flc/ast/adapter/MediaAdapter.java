/*
 * Sectioned media adapter: header entries show their title, and other entries load the file whose
 * path is in subtitle with Glide. The public editable flag decides whether the select marker
 * shows, and video files also get a duration label from TimeUtil.getMmss.
 */
package flc.ast.adapter;

import adapter.entity.SectionHeaderEntity;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.TimeUtil;

public class MediaAdapter extends BaseSectionQuickAdapter<SectionHeaderEntity, BaseViewHolder> {

    public boolean editable;

    public MediaAdapter() {
        super(R.layout.item_section_header_media);
        editable = false;
        setNormalLayout(R.layout.item_media);
    }

    @Override
    public final void convertHeader(BaseViewHolder helper, SectionHeaderEntity header) {
        helper.setText(R.id.tv_section_title, header.title);
    }

    @Override
    public final void convert(BaseViewHolder helper, SectionHeaderEntity section) {
        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        Glide.with(getContext()).load(section.subtitle).into(ivPhoto);

        helper.setVisible(R.id.iv_select, editable);

        // The marker is drawn from selected before that flag is cleared, so outside edit mode each
        // entry loses its selection as it is rebound.
        helper.getView(R.id.iv_select).setSelected(section.selected);
        if (!editable) {
            section.selected = false;
        }

        String file = section.subtitle;
        boolean isVideo = MimeUtils.isVideoMimeType(file);
        helper.setVisible(R.id.tv_video_time, isVideo);
        // The duration is read and set for every entry; the label is only hidden when the path is
        // not a video MIME type.
        long duration = MediaUtil.getDuration(file);
        helper.setText(R.id.tv_video_time, TimeUtil.getMmss(duration));

    }
}
