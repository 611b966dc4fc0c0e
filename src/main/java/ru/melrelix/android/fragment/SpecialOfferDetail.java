/*
 * Holds the typed result of the SpecialOfferDetail fragment on SpecialOffer: scalar offer fields,
 * an optional image object, an optional list of dealers, and date and footnote strings. Mapper
 * reads all sixteen fields in $responseFields index order, passing image to Image.Mapper and each
 * dealers element to Dealer.Mapper, and marshaller() writes the same indices back in the same
 * order. Image and Dealer each select only __typename and carry a Fragments holder, whose File or
 * DealerDetail fragment is read from, and written to, the same object as that __typename. The
 * index positions are the contract shared by the field table, the marshaller and the mapper.
 */
package ru.melrelix.android.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

public class SpecialOfferDetail implements GraphqlFragment {
  /**
   * The text spreads File inside image and DealerDetail inside dealers, so those fragment
   * definitions must be sent in the same GraphQL document for the query to be valid.
   */
  public static final String FRAGMENT_DEFINITION = "fragment SpecialOfferDetail on SpecialOffer {\n"
    + "  __typename\n"
    + "  id\n"
    + "  title\n"
    + "  app_content\n"
    + "  app_content_type\n"
    + "  category\n"
    + "  announcement\n"
    + "  url\n"
    + "  content\n"
    + "  short_title\n"
    + "  image {\n"
    + "    __typename\n"
    + "    ...File\n"
    + "  }\n"
    + "  dealers {\n"
    + "    __typename\n"
    + "    ...DealerDetail\n"
    + "  }\n"
    + "  begin_date\n"
    + "  end_date\n"
    + "  footnoteTitle\n"
    + "  footnoteContent\n"
    + "}";

  /**
   * Sixteen fields, indices 0 to 15, of which only __typename is non-null. Index 10 is the image
   * object and 11 the dealers list, so begin_date through footnoteContent sit at 12 to 15.
   * Inserting a field anywhere shifts every later index, and the marshaller and Mapper must shift
   * with it.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("app_content", "app_content", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("app_content_type", "app_content_type", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("category", "category", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("announcement", "announcement", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("short_title", "short_title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("dealers", "dealers", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("begin_date", "begin_date", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("end_date", "end_date", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("footnoteTitle", "footnoteTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("footnoteContent", "footnoteContent", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final Integer id;

  final String title;

  final String app_content;

  /**
   * Read with forInt, so this is a boxed Integer that is null when the response omits it or sends
   * null, and nothing here maps the number to a meaning.
   */
  final Integer app_content_type;

  final Integer category;

  final String announcement;

  final String url;

  final String content;

  final String short_title;

  /**
   * This is null when the response has no image, and otherwise it always carries a File fragment
   * because Image's constructor requires one.
   */
  final Image image;

  /**
   * This is null when the response has no dealers value, and otherwise each element was built by
   * Dealer.Mapper and holds a DealerDetail fragment.
   */
  final List<Dealer> dealers;

  /**
   * Kept as the raw strings from the response, and this class neither parses nor validates them.
   */
  final String begin_date;

  final String end_date;

  final String footnoteTitle;

  final String footnoteContent;

  public SpecialOfferDetail(String __typename, Integer id, String title, String app_content, Integer app_content_type, Integer category, String announcement, String url, String content, String short_title, Image image, List<Dealer> dealers, String begin_date, String end_date, String footnoteTitle, String footnoteContent) {
    // Only __typename is checked. The other fifteen values, null included, are stored as given,
    // and the dealers list is kept by reference.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.title = title;
    this.app_content = app_content;
    this.app_content_type = app_content_type;
    this.category = category;
    this.announcement = announcement;
    this.url = url;
    this.content = content;
    this.short_title = short_title;
    this.image = image;
    this.dealers = dealers;
    this.begin_date = begin_date;
    this.end_date = end_date;
    this.footnoteTitle = footnoteTitle;
    this.footnoteContent = footnoteContent;
  }

  public String __typename() {
    return this.__typename;
  }

  public Integer id() {
    return this.id;
  }

  public String title() {
    return this.title;
  }

  public String app_content() {
    return this.app_content;
  }

  public Integer app_content_type() {
    return this.app_content_type;
  }

  public Integer category() {
    return this.category;
  }

  public String announcement() {
    return this.announcement;
  }

  public String url() {
    return this.url;
  }

  public String content() {
    return this.content;
  }

  public String short_title() {
    return this.short_title;
  }

  public Image image() {
    return this.image;
  }

  public List<Dealer> dealers() {
    return this.dealers;
  }

  public String begin_date() {
    return this.begin_date;
  }

  public String end_date() {
    return this.end_date;
  }

  public String footnoteTitle() {
    return this.footnoteTitle;
  }

  public String footnoteContent() {
    return this.footnoteContent;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Returns a new marshaller on each call, and since the fields are final, repeated marshalling
    // writes identical output.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], title);
        writer.writeString($responseFields[3], app_content);
        writer.writeInt($responseFields[4], app_content_type);
        writer.writeInt($responseFields[5], category);
        writer.writeString($responseFields[6], announcement);
        writer.writeString($responseFields[7], url);
        writer.writeString($responseFields[8], content);
        writer.writeString($responseFields[9], short_title);
        // A null image becomes a null object, and otherwise Image's marshaller writes its
        // __typename plus the File fragment's fields.
        writer.writeObject($responseFields[10], image != null ? image.marshaller() : null);
        // The list writer receives a raw List, so each item is cast to Dealer and written as one
        // list element through its own marshaller, in list order.
        writer.writeList($responseFields[11], dealers, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Dealer) item).marshaller());
            }
          }
        });
        // These scalars come after the list because their indices follow it, keeping every write
        // in the table's 0 to 15 order.
        writer.writeString($responseFields[12], begin_date);
        writer.writeString($responseFields[13], end_date);
        writer.writeString($responseFields[14], footnoteTitle);
        writer.writeString($responseFields[15], footnoteContent);
      }
    };
  }

  /**
   * Builds a SpecialOfferDetail from one response object, reading indices 0 to 15 in the order the
   * marshaller writes them.
   */
  public static final class Mapper implements ResponseFieldMapper<SpecialOfferDetail> {
    /**
     * Child mappers are made once per Mapper and reused for the image and for every dealer in the
     * list.
     */
    final Image.Mapper imageFieldMapper = new Image.Mapper();

    final Dealer.Mapper dealerFieldMapper = new Dealer.Mapper();

    @Override
    public SpecialOfferDetail map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Integer id = reader.readInt($responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String app_content = reader.readString($responseFields[3]);
      final Integer app_content_type = reader.readInt($responseFields[4]);
      final Integer category = reader.readInt($responseFields[5]);
      final String announcement = reader.readString($responseFields[6]);
      final String url = reader.readString($responseFields[7]);
      final String content = reader.readString($responseFields[8]);
      final String short_title = reader.readString($responseFields[9]);
      // The nested image object's reader is passed to imageFieldMapper, and a null image in the
      // response leaves image null.
      final Image image = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Image>() {
        @Override
        public Image read(ResponseReader reader) {
          return imageFieldMapper.map(reader);
        }
      });
      // Each dealers element is read as an object and mapped by dealerFieldMapper, so the result
      // follows the response's element order.
      final List<Dealer> dealers = reader.readList($responseFields[11], new ResponseReader.ListReader<Dealer>() {
        @Override
        public Dealer read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Dealer>() {
            @Override
            public Dealer read(ResponseReader reader) {
              return dealerFieldMapper.map(reader);
            }
          });
        }
      });
      final String begin_date = reader.readString($responseFields[12]);
      final String end_date = reader.readString($responseFields[13]);
      final String footnoteTitle = reader.readString($responseFields[14]);
      final String footnoteContent = reader.readString($responseFields[15]);
      // The argument order must match the constructor's parameter order. Since most arguments are
      // Strings or Integers, a swap would still compile and would quietly mix fields.
      return new SpecialOfferDetail(__typename, id, title, app_content, app_content_type, category, announcement, url, content, short_title, image, dealers, begin_date, end_date, footnoteTitle, footnoteContent);
    }
  }
  /**
   * Nested image object that selects only __typename, with the rest of its data coming through the
   * File fragment held in fragments.
   */
  public static class Image {
    /**
     * Image's own table, where index 0 is the image's __typename and not the offer's.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    /**
     * Both values are required, so an Image always has a File fragment.
     */
    public Image(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The File fragment writes into the same writer, so its fields end up in the image
          // object beside __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Holds the single File fragment spread into image.
     */
    public static class Fragments {
      final File file;

      public Fragments(File file) {
        this.file = Utils.checkNotNull(file, "file == null");
      }

      public File file() {
        return this.file;
      }

      /**
       * Delegates to writeFragment so the File fields merge into the enclosing image object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (file != null) {
              writer.writeFragment(file.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * This is a fragment field keyed on __typename with no conditions, and readFragment uses
         * it to read File from the current object and not from a nested one.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final File.Mapper fileFieldMapper = new File.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final File file = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<File>() {
            @Override
            public File read(ResponseReader reader) {
              return fileFieldMapper.map(reader);
            }
          });
          // The constructor rejects a null File, so a fragment read that yields null fails here.
          return new Fragments(file);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader goes to the fragments mapper because the File fields live on the image
        // object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Image(__typename, fragments);
      }
    }
  }

  /**
   * One element of the dealers list, holding __typename and a DealerDetail fragment, laid out like
   * Image.
   */
  public static class Dealer {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    /**
     * Both arguments are required, so a Dealer always carries a DealerDetail.
     */
    public Dealer(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // DealerDetail's fields are written into the same writer and merge into this dealer
          // object after __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static class Fragments {
      final DealerDetail dealerDetail;

      public Fragments(DealerDetail dealerDetail) {
        this.dealerDetail = Utils.checkNotNull(dealerDetail, "dealerDetail == null");
      }

      public DealerDetail dealerDetail() {
        return this.dealerDetail;
      }

      /**
       * Delegates to writeFragment with DealerDetail's marshaller, adding no wrapper object of its
       * own.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (dealerDetail != null) {
              writer.writeFragment(dealerDetail.marshaller());
            }
          }
        };
      }

      /**
       * Mirrors Image.Fragments.Mapper, with one fragment field on __typename that
       * dealerDetailFieldMapper reads from the current object.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final DealerDetail.Mapper dealerDetailFieldMapper = new DealerDetail.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final DealerDetail dealerDetail = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DealerDetail>() {
            @Override
            public DealerDetail read(ResponseReader reader) {
              return dealerDetailFieldMapper.map(reader);
            }
          });
          // The Fragments constructor rejects a null dealerDetail.
          return new Fragments(dealerDetail);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Dealer> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Dealer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads __typename first, then lets the fragments mapper read DealerDetail from the same
        // object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Dealer(__typename, fragments);
      }
    }
  }
}
