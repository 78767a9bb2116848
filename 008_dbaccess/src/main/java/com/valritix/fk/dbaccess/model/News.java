/*
 * Maps one portal news item to the NEWS table. The entity name also serves as the table name, and
 * JPQL queries must use that name instead of the class name.
 */
package com.valritix.fk.dbaccess.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;

/**
 * <b>Позиция в ERD</b>: Новости портала <br>
 * <em>NEWS</em>
 */
@Entity(name = "NEWS")
public class News implements Serializable {

    private String guid;
    private String name;
    private String newsText;
    private boolean isShow;
    private Date newsDate;

    @Id
    @Column(name = "GUID", unique = true, nullable = false, length = 36)
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    @Column(name = "NAME", nullable = false, length = 256)
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * TextType maps the string to a long-text column, so the body is not bounded the way NAME is
     * bounded to 256 characters.
     */
    @Lob
    @Column(name = "NEWS_TEXT")
    @Type(type = "org.hibernate.type.TextType")
    public String getNewsText() {
        return newsText;
    }

    public void setNewsText(String newsText) {
        this.newsText = newsText;
    }

    /**
     * Because the getter is named getIsShow, the JavaBeans property name is isShow, and queries
     * refer to it by that name. The primitive boolean starts as false and can never be null, which
     * matches the not-null column.
     */
    @Column(name = "IS_SHOW", nullable = false, precision = 1, scale = 0)
    public boolean getIsShow() {
        return isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    /**
     * TIMESTAMP keeps both the date and the time of day. The column is not null, so newsDate must
     * be set before saving.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "NEWS_DATE", nullable = false, length = 7)
    public Date getNewsDate() {
        return newsDate;
    }

    public void setNewsDate(Date newsDate) {
        this.newsDate = newsDate;
    }
}
