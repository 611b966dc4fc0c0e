/*
 * Holds one SpecialOffer object from an Apollo GraphQL response and converts it in both
 * directions. The nested Mapper reads the fields from a ResponseReader into an immutable instance,
 * and marshaller() writes the same fields back through a ResponseWriter. Both directions refer to
 * the shared $responseFields table by index, so the order of that table is the contract between
 * reading and writing. The image field is a nested Image whose Fragments holder carries the File
 * fragment spread; Image.Mapper and Fragments.Mapper read it from the image object itself. Only
 * __typename is required, and every other field may be null.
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

public class SpecialOfferShort implements GraphqlFragment {
  /**
   * The "...File" spread inside image is why Image holds a Fragments object instead of plain
   * fields. If this selection set changes, the Image classes and $responseFields must change to
   * match it.
   */
  public static final String FRAGMENT_DEFINITION = "fragment SpecialOfferShort on SpecialOffer {\n"
    + "  __typename\n"
    + "  id\n"
    + "  title\n"
    + "  type\n"
    + "  app_content\n"
    + "  app_content_type\n"
    + "  short_title\n"
    + "  begin_date\n"
    + "  url\n"
    + "  image {\n"
    + "    __typename\n"
    + "    ...File\n"
    + "  }\n"
    + "}";

  /**
   * marshal() and Mapper.map() refer to entries by position; for example, index 9 is image.
   * Inserting or reordering an entry shifts every later index, so both methods must be updated
   * with it. The fourth argument marks a field optional: only __typename passes false, which
   * matches the null check in the constructor.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("app_content", "app_content", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("app_content_type", "app_content_type", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("short_title", "short_title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("begin_date", "begin_date", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final Integer id;

  final String title;

  final Integer type;

  final String app_content;

  final Integer app_content_type;

  final String short_title;

  final String begin_date;

  final String url;

  final Image image;

  /**
   * Throws a NullPointerException with the message "__typename == null" when __typename is null.
   * All other arguments are stored as given, null included.
   */
  public SpecialOfferShort(String __typename, Integer id, String title, Integer type, String app_content, Integer app_content_type, String short_title, String begin_date, String url, Image image) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.title = title;
    this.type = type;
    this.app_content = app_content;
    this.app_content_type = app_content_type;
    this.short_title = short_title;
    this.begin_date = begin_date;
    this.url = url;
    this.image = image;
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

  public Integer type() {
    return this.type;
  }

  public String app_content() {
    return this.app_content;
  }

  public Integer app_content_type() {
    return this.app_content_type;
  }

  public String short_title() {
    return this.short_title;
  }

  public String begin_date() {
    return this.begin_date;
  }

  public String url() {
    return this.url;
  }

  public Image image() {
    return this.image;
  }

  /**
   * Each call returns a new marshaller that captures this instance's fields; nothing is written
   * until marshal is invoked.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], title);
        writer.writeInt($responseFields[3], type);
        writer.writeString($responseFields[4], app_content);
        writer.writeInt($responseFields[5], app_content_type);
        writer.writeString($responseFields[6], short_title);
        writer.writeString($responseFields[7], begin_date);
        writer.writeString($responseFields[8], url);
        // A null image is written as a null object; calling marshaller() on it would throw.
        writer.writeObject($responseFields[9], image != null ? image.marshaller() : null);
      }
    };
  }

  /**
   * One Mapper can be reused for many responses, because its only state is the Image.Mapper it
   * creates once and calls for each image.
   */
  public static final class Mapper implements ResponseFieldMapper<SpecialOfferShort> {
    final Image.Mapper imageFieldMapper = new Image.Mapper();

    @Override
    public SpecialOfferShort map(ResponseReader reader) {
      // Values are read in $responseFields order. A null __typename is rejected, at the latest, by
      // the constructor's check, so no partly built instance is returned.
      final String __typename = reader.readString($responseFields[0]);
      final Integer id = reader.readInt($responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final Integer type = reader.readInt($responseFields[3]);
      final String app_content = reader.readString($responseFields[4]);
      final Integer app_content_type = reader.readInt($responseFields[5]);
      final String short_title = reader.readString($responseFields[6]);
      final String begin_date = reader.readString($responseFields[7]);
      final String url = reader.readString($responseFields[8]);
      // The reader calls this ObjectReader with a reader positioned on the image object, so
      // Image.Mapper sees the image's keys, not the offer's.
      final Image image = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Image>() {
        @Override
        public Image read(ResponseReader reader) {
          return imageFieldMapper.map(reader);
        }
      });
      return new SpecialOfferShort(__typename, id, title, type, app_content, app_content_type, short_title, begin_date, url, image);
    }
  }
  /**
   * Wraps the image object: its own __typename plus the File fragment's fields, kept in Fragments.
   */
  public static class Image {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    /**
     * Both arguments are checked, so a null fragments throws a NullPointerException and an Image
     * always carries a File.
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

    /**
     * __typename is written first, and then the File fragment's marshaller writes into the same
     * writer. The fragment's fields therefore land in the image object itself, not under a
     * sub-key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Within Image, the bare name File refers to the package-level File fragment class, because no
     * nested File is declared here.
     */
    public static class Fragments {
      final File file;

      public Fragments(File file) {
        this.file = Utils.checkNotNull(file, "file == null");
      }

      public File file() {
        return this.file;
      }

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

      /**
       * The single forFragment entry keyed on __typename is what readFragment receives. The File
       * mapper then reads from the same object that holds the image's __typename.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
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
          return new Fragments(file);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Fragments are mapped with the same reader that just read __typename, because the
        // spread's fields sit beside __typename in the image object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Image(__typename, fragments);
      }
    }
  }
}
