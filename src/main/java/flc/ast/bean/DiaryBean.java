/*
 * Room maps this plain data holder to a table. The constructor sets four text fields and the id is
 * generated on insert. Room reads and writes each column through the matching getter and setter.
 */
package flc.ast.bean;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity of one diary entry (table DiaryBean). filePath is the optional picture.
 */
@Keep
@Entity
public class DiaryBean {
    /**
     * 0 means unset; Room assigns the row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    /**
     * The date is kept as text exactly as given, with no format check in this class.
     */
    private String date;
    private String title;
    private String content;
    private String filePath;

    /**
     * Room can build rows through this constructor because its parameter names match the fields.
     * The id is left at its default until Room or setId sets it.
     */
    public DiaryBean(String date, String title, String content, String filePath) {
        this.date = date;
        this.title = title;
        this.content = content;
        this.filePath = filePath;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
