/*
 * Holds one PersonalServiceHistory record read from a GraphQL response, with nested lists of
 * image, document and dealer objects. Mapper.map pulls each field from a ResponseReader by index
 * into $responseFields and hands the values to the constructor, building list elements through the
 * nested classes' own mappers. marshaller() walks the same indexes in the same order to write the
 * values back out through a ResponseWriter. Each class caches its toString text and hash code in
 * volatile fields on first use, so the order of $responseFields, the constructor's parameters and
 * the read and write calls must all stay aligned.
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

/**
 * Implements GraphqlFragment, so the Apollo runtime can ask an instance for a marshaller;
 * instances are built by the nested Mapper, not by hand-written parsing code.
 */
public class ServiceFullData implements GraphqlFragment {
  /**
   * Query text for the fragment; every field selected here has a matching ResponseField below, and
   * the nested selections under images, document and dealers match the arrays in Image, Document
   * and Dealer.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment ServiceFullData on PersonalServiceHistory {\n"
          + "  __typename\n"
          + "  id\n"
          + "  create_date\n"
          + "  personal_car_id\n"
          + "  price\n"
          + "  title\n"
          + "  comment\n"
          + "  content\n"
          + "  custom_type\n"
          + "  mileage\n"
          + "  status\n"
          + "  type\n"
          + "  type_title\n"
          + "  images {\n"
          + "    __typename\n"
          + "    path\n"
          + "    filename\n"
          + "    size\n"
          + "  }\n"
          + "  document {\n"
          + "    __typename\n"
          + "    path\n"
          + "    filename\n"
          + "    size\n"
          + "  }\n"
          + "  dealers {\n"
          + "    __typename\n"
          + "    ... on Dealer {\n"
          + "      id\n"
          + "      title\n"
          + "    }\n"
          + "  }\n"
          + "}";

  /**
   * Index positions in this array are the contract between map and marshal: 0 is __typename and 15
   * is dealers, and both methods address fields by these numbers. The fourth argument is false
   * only for __typename, making it the one non-optional field; empty condition lists mean no skip
   * or include directives apply.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("create_date", "create_date", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("personal_car_id", "personal_car_id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("comment", "comment", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("custom_type", "custom_type", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("mileage", "mileage", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("type_title", "type_title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("images", "images", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("document", "document", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("dealers", "dealers", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Never null once constructed, because the constructor checks it; equals and hashCode rely on
   * that and call its methods without a null guard.
   */
  final String __typename;

  final Integer id;

  final String create_date;

  final Integer personal_car_id;

  final String price;

  final String title;

  final String comment;

  final String content;

  final String custom_type;

  final String mileage;

  final Integer status;

  final Integer type;

  final String type_title;

  /**
   * Holds the list reference the caller passed in; the constructor assigns it without copying.
   */
  final List<Image> images;

  final List<Document> document;

  final List<Dealer> dealers;

  /**
   * Lazily built text for toString; null means not yet computed.
   */
  private transient volatile String $toString;

  /**
   * Cached result of hashCode, meaningful only once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  /**
   * Separate flag rather than testing $hashCode against 0, so that a record whose hash really is 0
   * is still cached after the first computation.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Parameters follow the $responseFields order, which is how Mapper.map can pass reader results
   * positionally.
   */
  public ServiceFullData(String __typename, Integer id,
      String create_date, Integer personal_car_id, String price,
      String title, String comment, String content,
      String custom_type, String mileage, Integer status,
      Integer type, String type_title, List<Image> images,
      List<Document> document, List<Dealer> dealers) {
    // Fails through Utils.checkNotNull with the message "__typename == null" when the response
    // lacks a type name; every other argument may be null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.create_date = create_date;
    this.personal_car_id = personal_car_id;
    this.price = price;
    this.title = title;
    this.comment = comment;
    this.content = content;
    this.custom_type = custom_type;
    this.mileage = mileage;
    this.status = status;
    this.type = type;
    this.type_title = type_title;
    this.images = images;
    this.document = document;
    this.dealers = dealers;
  }

  public String __typename() {
    return this.__typename;
  }

  public Integer id() {
    return this.id;
  }

  public String create_date() {
    return this.create_date;
  }

  public Integer personal_car_id() {
    return this.personal_car_id;
  }

  public String price() {
    return this.price;
  }

  public String title() {
    return this.title;
  }

  public String comment() {
    return this.comment;
  }

  public String content() {
    return this.content;
  }

  public String custom_type() {
    return this.custom_type;
  }

  public String mileage() {
    return this.mileage;
  }

  public Integer status() {
    return this.status;
  }

  public Integer type() {
    return this.type;
  }

  public String type_title() {
    return this.type_title;
  }

  public List<Image> images() {
    return this.images;
  }

  public List<Document> document() {
    return this.document;
  }

  public List<Dealer> dealers() {
    return this.dealers;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes go in index order 0 to 15, mirroring the reads in Mapper.map; reordering one side
        // without the other would pair values with the wrong ResponseField.
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], create_date);
        writer.writeInt($responseFields[3], personal_car_id);
        writer.writeString($responseFields[4], price);
        writer.writeString($responseFields[5], title);
        writer.writeString($responseFields[6], comment);
        writer.writeString($responseFields[7], content);
        writer.writeString($responseFields[8], custom_type);
        writer.writeString($responseFields[9], mileage);
        writer.writeInt($responseFields[10], status);
        writer.writeInt($responseFields[11], type);
        writer.writeString($responseFields[12], type_title);
        // The ListWriter receives the list as a raw List and casts it back to the element type;
        // each element then writes itself as a nested object through its own marshaller, producing
        // path, filename and size entries.
        writer.writeList($responseFields[13], images, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Image item : (List<Image>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        writer.writeList($responseFields[14], document, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Document item : (List<Document>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
        // Dealer elements go through Dealer.marshaller, which writes only __typename, id and
        // title.
        writer.writeList($responseFields[15], dealers, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Dealer item : (List<Dealer>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Concurrent first calls may each build the string; whichever write lands last stays cached,
    // and later calls skip the concatenation.
    if ($toString == null) {
      // List fields are rendered through List.toString, which calls each element's toString, so
      // nested Image, Document and Dealer text is pulled from their own caches.
      $toString = "ServiceFullData{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "create_date=" + create_date + ", "
          + "personal_car_id=" + personal_car_id + ", "
          + "price=" + price + ", "
          + "title=" + title + ", "
          + "comment=" + comment + ", "
          + "content=" + content + ", "
          + "custom_type=" + custom_type + ", "
          + "mileage=" + mileage + ", "
          + "status=" + status + ", "
          + "type=" + type + ", "
          + "type_title=" + type_title + ", "
          + "images=" + images + ", "
          + "document=" + document + ", "
          + "dealers=" + dealers
          + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut avoids comparing all sixteen fields when an object is compared with
    // itself.
    if (o == this) {
      return true;
    }
    // instanceof also rejects null, so equals(null) falls through to false.
    if (o instanceof ServiceFullData) {
      ServiceFullData that = (ServiceFullData) o;
      // __typename is compared directly because the constructor guarantees it is non-null; each
      // nullable field counts as equal when both sides are null or when equals holds, and lists
      // compare element by element in order using the nested classes' equals.
      return (this.__typename.equals(that.__typename))
          && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
          && ((this.create_date == null) ? (that.create_date == null) : this.create_date.equals(that.create_date))
          && ((this.personal_car_id == null) ? (that.personal_car_id == null) : this.personal_car_id.equals(that.personal_car_id))
          && ((this.price == null) ? (that.price == null) : this.price.equals(that.price))
          && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
          && ((this.comment == null) ? (that.comment == null) : this.comment.equals(that.comment))
          && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
          && ((this.custom_type == null) ? (that.custom_type == null) : this.custom_type.equals(that.custom_type))
          && ((this.mileage == null) ? (that.mileage == null) : this.mileage.equals(that.mileage))
          && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
          && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
          && ((this.type_title == null) ? (that.type_title == null) : this.type_title.equals(that.type_title))
          && ((this.images == null) ? (that.images == null) : this.images.equals(that.images))
          && ((this.document == null) ? (that.document == null) : this.document.equals(that.document))
          && ((this.dealers == null) ? (that.dealers == null) : this.dealers.equals(that.dealers));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed once; because the fields are final, the cached value stands for all
    // later calls.
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and then XORs in one field's hash. Starting from 1, the
      // first multiply gives 1000003, and XOR with the __typename hash follows; a null field XORs
      // in 0 but still passes through the multiply, so its position still shapes the result.
      int h = 1;
      // int multiplication wraps around on overflow without error, which keeps the running value
      // within 32 bits.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (create_date == null) ? 0 : create_date.hashCode();
      h *= 1000003;
      h ^= (personal_car_id == null) ? 0 : personal_car_id.hashCode();
      h *= 1000003;
      h ^= (price == null) ? 0 : price.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (comment == null) ? 0 : comment.hashCode();
      h *= 1000003;
      h ^= (content == null) ? 0 : content.hashCode();
      h *= 1000003;
      h ^= (custom_type == null) ? 0 : custom_type.hashCode();
      h *= 1000003;
      h ^= (mileage == null) ? 0 : mileage.hashCode();
      h *= 1000003;
      h ^= (status == null) ? 0 : status.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      h *= 1000003;
      h ^= (type_title == null) ? 0 : type_title.hashCode();
      h *= 1000003;
      // List hash codes are built from the elements' hashCode methods, so two equal lists give
      // equal contributions, matching how equals compares lists.
      h ^= (images == null) ? 0 : images.hashCode();
      h *= 1000003;
      h ^= (document == null) ? 0 : document.hashCode();
      h *= 1000003;
      h ^= (dealers == null) ? 0 : dealers.hashCode();
      // $hashCode is written before the flag; since both are volatile, a thread that sees the flag
      // as true also sees the stored hash and never returns the default 0 by mistake.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Builds a ServiceFullData from a ResponseReader; one Mapper can be reused for many records, and
   * its nested mappers are shared across all list elements it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<ServiceFullData> {
    /**
     * Created once per Mapper and reused for every element of the images list.
     */
    final Image.Mapper imageFieldMapper = new Image.Mapper();

    final Document.Mapper documentFieldMapper = new Document.Mapper();

    final Dealer.Mapper dealerFieldMapper = new Dealer.Mapper();

    @Override
    public ServiceFullData map(ResponseReader reader) {
      // Arguments are read in index order from 0 to 15 and passed positionally to the constructor,
      // so the reader indexes and constructor parameters must stay in the same sequence. Each
      // readList call receives a ListReader that turns one list item into an element object.
      return new ServiceFullData(reader.readString($responseFields[0]), reader.readInt($responseFields[1]), reader.readString($responseFields[2]), reader.readInt($responseFields[3]), reader.readString($responseFields[4]), reader.readString($responseFields[5]), reader.readString($responseFields[6]), reader.readString($responseFields[7]), reader.readString($responseFields[8]), reader.readString($responseFields[9]), reader.readInt($responseFields[10]), reader.readInt($responseFields[11]), reader.readString($responseFields[12]), reader.readList($responseFields[13], new ResponseReader.ListReader<Image>() {
        @Override
        public Image read(ResponseReader.ListItemReader listItemReader) {
          // Each list item is read as a nested object, and the inner ObjectReader hands that
          // item's own ResponseReader to the shared Image mapper.
          return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() {
            @Override
            public Image read(ResponseReader reader) {
              return imageFieldMapper.map(reader);
            }
          });
        }
      }), reader.readList($responseFields[14], new ResponseReader.ListReader<Document>() {
        @Override
        public Document read(ResponseReader.ListItemReader listItemReader) {
          // Same pattern as images, but built through the Document mapper and its four fields.
          return listItemReader.readObject(new ResponseReader.ObjectReader<Document>() {
            @Override
            public Document read(ResponseReader reader) {
              return documentFieldMapper.map(reader);
            }
          });
        }
      }), reader.readList($responseFields[15], new ResponseReader.ListReader<Dealer>() {
        @Override
        public Dealer read(ResponseReader.ListItemReader listItemReader) {
          // Dealer items are read with Dealer's own three-field array, so only __typename, id and
          // title are taken from each dealer entry.
          return listItemReader.readObject(new ResponseReader.ObjectReader<Dealer>() {
            @Override
            public Dealer read(ResponseReader reader) {
              return dealerFieldMapper.map(reader);
            }
          });
        }
      }));
    }
  }

  /**
   * One entry of the dealers list, built by Dealer.Mapper from its own $responseFields and
   * compared, hashed and printed with the same caching scheme as the outer class.
   */
  public static class Dealer {
    /**
     * Indexes 0 to 2 are shared by Mapper.map and marshal; __typename is again the only
     * non-optional field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer id;

    final String title;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Dealer(String __typename, Integer id, String title) {
      // Rejects a missing type name here, so a dealer entry without __typename makes the whole
      // outer map call fail.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.title = title;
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

    /**
     * Called once per dealer by the outer marshaller's ListWriter to write this element as a
     * nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Dealer{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Dealer) {
        Dealer that = (Dealer) o;
        // Dealers compare by type name, id and title; two entries with the same id but different
        // titles are unequal.
        return (this.__typename.equals(that.__typename))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-by-1000003 and XOR scheme as the outer class, over three fields; for
      // example, a null id and a null title each contribute 0 after their multiply steps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        // Hash is stored before the flag so any thread that sees the flag also sees the finished
        // value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Dealer> {
      @Override
      public Dealer map(ResponseReader reader) {
        // Reads indexes 0, 1 and 2 in constructor order; the id is read as an Integer and may be
        // null.
        return new Dealer(reader.readString($responseFields[0]), reader.readInt($responseFields[1]), reader.readString($responseFields[2]));
      }
    }
  }

  /**
   * One entry of the document list; it carries the same four fields as Image but is a separate
   * type, so a Document never equals an Image even with identical values.
   */
  public static class Document {
    /**
     * Field layout matches the path, filename and size selection under document in
     * FRAGMENT_DEFINITION.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("path", "path", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("filename", "filename", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("size", "size", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String path;

    final String filename;

    final Integer size;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Document(String __typename, String path, String filename,
        Integer size) {
      // Type name is required; path, filename and size may each be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.path = path;
      this.filename = filename;
      this.size = size;
    }

    public String __typename() {
      return this.__typename;
    }

    public String path() {
      return this.path;
    }

    public String filename() {
      return this.filename;
    }

    public Integer size() {
      return this.size;
    }

    /**
     * Writes the four fields in index order, mirroring Document.Mapper.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], path);
          writer.writeString($responseFields[2], filename);
          writer.writeInt($responseFields[3], size);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Document{"
          + "__typename=" + __typename + ", "
          + "path=" + path + ", "
          + "filename=" + filename + ", "
          + "size=" + size
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Document) {
        Document that = (Document) o;
        // Equality needs all four fields to match, treating two nulls in the same field as a
        // match.
        return (this.__typename.equals(that.__typename))
         && ((this.path == null) ? (that.path == null) : this.path.equals(that.path))
         && ((this.filename == null) ? (that.filename == null) : this.filename.equals(that.filename))
         && ((this.size == null) ? (that.size == null) : this.size.equals(that.size));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once over four fields with the same 1000003 multiplier and XOR steps, then
      // cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (path == null) ? 0 : path.hashCode();
        h *= 1000003;
        h ^= (filename == null) ? 0 : filename.hashCode();
        h *= 1000003;
        h ^= (size == null) ? 0 : size.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Document> {
      @Override
      public Document map(ResponseReader reader) {
        // Reads strings at indexes 0 to 2 and an Integer size at index 3, matching the
        // constructor's parameter order.
        return new Document(reader.readString($responseFields[0]), reader.readString($responseFields[1]), reader.readString($responseFields[2]), reader.readInt($responseFields[3]));
      }
    }
  }

  /**
   * One entry of the images list, parsed by Image.Mapper and written back by its marshaller with
   * the same four-field layout as Document.
   */
  public static class Image {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("path", "path", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("filename", "filename", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("size", "size", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String path;

    final String filename;

    final Integer size;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Image(String __typename, String path, String filename,
        Integer size) {
      // A missing type name on any image entry fails the whole outer map call.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.path = path;
      this.filename = filename;
      this.size = size;
    }

    public String __typename() {
      return this.__typename;
    }

    public String path() {
      return this.path;
    }

    public String filename() {
      return this.filename;
    }

    public Integer size() {
      return this.size;
    }

    /**
     * Used by the outer marshaller once per image, writing this entry as a nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], path);
          writer.writeString($responseFields[2], filename);
          writer.writeInt($responseFields[3], size);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + __typename + ", "
          + "path=" + path + ", "
          + "filename=" + filename + ", "
          + "size=" + size
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        // instanceof Image is the type check, so a Document with identical values still compares
        // as unequal.
        return (this.__typename.equals(that.__typename))
         && ((this.path == null) ? (that.path == null) : this.path.equals(that.path))
         && ((this.filename == null) ? (that.filename == null) : this.filename.equals(that.filename))
         && ((this.size == null) ? (that.size == null) : this.size.equals(that.size));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is read first; the hash is computed only on the first call and reused afterwards.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (path == null) ? 0 : path.hashCode();
        h *= 1000003;
        h ^= (filename == null) ? 0 : filename.hashCode();
        h *= 1000003;
        h ^= (size == null) ? 0 : size.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {
      @Override
      public Image map(ResponseReader reader) {
        // Arguments go positionally in index order, so adding a field means changing the array,
        // this call and the constructor together.
        return new Image(reader.readString($responseFields[0]), reader.readString($responseFields[1]), reader.readString($responseFields[2]), reader.readInt($responseFields[3]));
      }
    }
  }
}
