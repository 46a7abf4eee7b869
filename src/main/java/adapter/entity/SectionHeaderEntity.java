package adapter.entity;

import com.chad.library.adapter.base.entity.JSectionEntity;

public final class SectionHeaderEntity extends JSectionEntity {

    /**
     * Header rows carry the records' date as title. The no-arg constructor leaves isHeader false, which
     * gives a normal row.
     */
    public SectionHeaderEntity(String date) {
        title = date;
        isHeader = true;
    }

    public boolean isHeader;
    public boolean selected;

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public String title;
    public String subtitle;

    public SectionHeaderEntity() {
    }
}
