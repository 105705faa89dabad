/*
 * Plain article data. MainActivity.parse fills it by reflection through the public no-arg
 * constructor and public fields, so renaming a field changes the JSON key it reads.
 */
package articles;

/** A news article or highlight (adapter default kind); the no-arg form is a filler, no URL. */
public final class NewsItem {
    public String title, imageUrl, articleUrl, content, sourceName, publishDate;

    public NewsItem() {
    }

    public NewsItem(String title, String imageUrl, String articleUrl, String content,
                    String sourceName, String publishDate) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.articleUrl = articleUrl;
        this.content = content;
        this.sourceName = sourceName;
        this.publishDate = publishDate;
    }
}
