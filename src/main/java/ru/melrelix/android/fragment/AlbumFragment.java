/*
 * Models the AlbumFragment GraphQL fragment: an album's type name, id, title and its list of
 * files, each file carrying the shared File fragment. The Mapper reads a response into this object
 * field by field through a ResponseReader, in the order of $responseFields. marshaller writes the
 * object back through a ResponseWriter in the same order. Each list item is a spread fragment, so
 * the nested File class keeps the item's own __typename and its Fragments wrapper holds the
 * top-level File fragment read from the same level of the item.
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

public class AlbumFragment implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment AlbumFragment on Album {\n"
    + "  __typename\n"
    + "  id\n"
    + "  title\n"
    + "  files {\n"
    + "    __typename\n"
    + "    ...File\n"
    + "  }\n"
    + "}";

  /**
   * Index order matters, because marshal and map both address these fields by position 0 to 3. The
   * fourth argument marks a field optional, so only __typename is required, and id, title and
   * files may be null.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("files", "files", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final Integer id;

  final String title;

  final List<File> files;

  public AlbumFragment(String __typename, Integer id, String title, List<File> files) {
    // __typename is the one required value and fails at once when null. The other values are
    // stored as received, including a null files list.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.title = title;
    this.files = files;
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

  public List<File> files() {
    return this.files;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], title);
        // Each list item is written through its own File marshaller, which writes the item's
        // __typename and then the fields of the spread File fragment.
        writer.writeList($responseFields[3], files, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((File) item).marshaller());
            }
          }
        });
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<AlbumFragment> {
    /**
     * A single File.Mapper per album Mapper is reused for every item of the files list.
     */
    final File.Mapper fileFieldMapper = new File.Mapper();

    @Override
    public AlbumFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Integer id = reader.readInt($responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      // readList reads each element as an object and maps it with fileFieldMapper, so a files
      // array of three items yields a list of three File objects.
      final List<File> files = reader.readList($responseFields[3], new ResponseReader.ListReader<File>() {
        @Override
        public File read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<File>() {
            @Override
            public File read(ResponseReader reader) {
              return fileFieldMapper.map(reader);
            }
          });
        }
      });
      return new AlbumFragment(__typename, id, title, files);
    }
  }
  /**
   * Represents one entry of files. Its simple name hides the top-level File fragment class in this
   * scope, which is why the fragment type is written with its full package below.
   */
  public static class File {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public File(String __typename, Fragments fragments) {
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
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Wraps the fragments spread into a file item. Here that is only the File fragment, which the
     * constructor requires.
     */
    public static class Fragments {
      final ru.melrelix.android.fragment.File file;

      public Fragments(ru.melrelix.android.fragment.File file) {
        this.file = Utils.checkNotNull(file, "file == null");
      }

      public ru.melrelix.android.fragment.File file() {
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The single fragment entry uses __typename as its name. readFragment is given this entry
         * to reach the File fragment of the same item.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ru.melrelix.android.fragment.File.Mapper fileFieldMapper = new ru.melrelix.android.fragment.File.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment maps the item's fields with the package-level File.Mapper. A null result
          // would make the Fragments constructor throw, because file is required.
          final ru.melrelix.android.fragment.File file = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ru.melrelix.android.fragment.File>() {
            @Override
            public ru.melrelix.android.fragment.File read(ResponseReader reader) {
              return fileFieldMapper.map(reader);
            }
          });
          return new Fragments(file);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<File> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public File map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragment is read from the same reader as __typename, because the fields of a spread
        // fragment sit in the same object as the item's own fields.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new File(__typename, fragments);
      }
    }
  }
}
