/*
 * Maps a gallery object: a title plus a list of album entries, each of which carries the
 * AlbumFragment fields. GalleryFragment.Mapper reads __typename and title, then reads each album
 * element as an object through Album.Mapper. Album.Mapper reads the element's __typename and
 * passes the same reader to Fragments.Mapper, which reads the AlbumFragment fields from that
 * element through readFragment. Marshalling mirrors this: each Album writes its __typename and
 * then lets Fragments write the AlbumFragment fields into the same object. Index positions in each
 * $responseFields array tie the read side to the write side.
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

public class GalleryFragment implements GraphqlFragment {
  /**
   * Query text for this selection. album selects __typename and spreads ...AlbumFragment, which is
   * why Album keeps a Fragments holder instead of fields of its own.
   */
  public static final String FRAGMENT_DEFINITION = "fragment GalleryFragment on Gallery {\n"
    + "  __typename\n"
    + "  title\n"
    + "  album {\n"
    + "    __typename\n"
    + "    ...AlbumFragment\n"
    + "  }\n"
    + "}";

  /**
   * 0 is __typename (required), 1 is title and 2 is album as a list. The shape of each album
   * element comes from Album, not from this array.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("album", "album", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String title;

  final List<Album> album;

  /**
   * title and album may be null; album is stored as the list reference passed in.
   */
  public GalleryFragment(String __typename, String title, List<Album> album) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.title = title;
    this.album = album;
  }

  public String __typename() {
    return this.__typename;
  }

  public String title() {
    return this.title;
  }

  public List<Album> album() {
    return this.album;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], title);
        // Each Album is written as its own nested object inside the list, in list order.
        writer.writeList($responseFields[2], album, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Album) item).marshaller());
            }
          }
        });
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<GalleryFragment> {
    /**
     * One Album.Mapper serves every element of the album list.
     */
    final Album.Mapper albumFieldMapper = new Album.Mapper();

    @Override
    public GalleryFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String title = reader.readString($responseFields[1]);
      // For an album array of three objects, this yields a List<Album> of size three, each element
      // built by albumFieldMapper from that element's reader.
      final List<Album> album = reader.readList($responseFields[2], new ResponseReader.ListReader<Album>() {
        @Override
        public Album read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Album>() {
            @Override
            public Album read(ResponseReader reader) {
              return albumFieldMapper.map(reader);
            }
          });
        }
      });
      return new GalleryFragment(__typename, title, album);
    }
  }
  /**
   * One element of the album list: its __typename and a required Fragments holder with the
   * AlbumFragment data.
   */
  public static class Album {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public Album(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both values are required, and a null one throws with the given message, so every Album has
      // fragment data.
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
          // The fragment fields are written through the same writer right after __typename. They
          // therefore land in this element's object, not in a child object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Holds the AlbumFragment spread for one album element.
     */
    public static class Fragments {
      final AlbumFragment albumFragment;

      public Fragments(AlbumFragment albumFragment) {
        this.albumFragment = Utils.checkNotNull(albumFragment, "albumFragment == null");
      }

      public AlbumFragment albumFragment() {
        return this.albumFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (albumFragment != null) {
              writer.writeFragment(albumFragment.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename with no conditions, so the AlbumFragment fields are
         * always read from the current object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final AlbumFragment.Mapper albumFragmentFieldMapper = new AlbumFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment runs AlbumFragment.Mapper against the current element. The Fragments
          // constructor then rejects a null result.
          final AlbumFragment albumFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AlbumFragment>() {
            @Override
            public AlbumFragment read(ResponseReader reader) {
              return albumFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(albumFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Album> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Album map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on, so Fragments reads from the element whose __typename was
        // just read.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Album(__typename, fragments);
      }
    }
  }
}
