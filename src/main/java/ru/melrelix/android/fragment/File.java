/*
 * Value object for a file record: a required __typename plus eight optional scalar fields.
 * File.Mapper reads each field by its position in $responseFields and passes them to the
 * constructor, and marshaller writes them back at the same positions. HandbookFragment and
 * PersonalExpenseFragment embed it through readFragment and writeFragment. Its fields are
 * therefore read from, and written into, the enclosing image object rather than a child object of
 * their own.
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

public class File implements GraphqlFragment {
  /**
   * Query text for this selection. Each name in it has a matching $responseFields entry, Java
   * field and accessor, so a change to one needs the others changed in step.
   */
  public static final String FRAGMENT_DEFINITION = "fragment File on File {\n"
    + "  __typename\n"
    + "  id\n"
    + "  path\n"
    + "  title\n"
    + "  description\n"
    + "  is_main\n"
    + "  type\n"
    + "  filename\n"
    + "  size\n"
    + "}";

  /**
   * Nine entries whose order fixes the indices used in marshal and map: 0 is __typename
   * (required), then id, path, title, description, is_main, type, filename and size. id, is_main
   * and size use forInt and the rest use forString. Changing a field's kind here requires the
   * matching read and write calls to change too.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("path", "path", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("is_main", "is_main", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("filename", "filename", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("size", "size", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final Integer id;

  final String path;

  final String title;

  final String description;

  final Integer is_main;

  final String type;

  final String filename;

  final Integer size;

  /**
   * Only __typename is checked. The eight other values, including the boxed Integers, may be null
   * and are kept exactly as passed.
   */
  public File(String __typename, Integer id, String path, String title, String description, Integer is_main, String type, String filename, Integer size) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.path = path;
    this.title = title;
    this.description = description;
    this.is_main = is_main;
    this.type = type;
    this.filename = filename;
    this.size = size;
  }

  public String __typename() {
    return this.__typename;
  }

  public Integer id() {
    return this.id;
  }

  public String path() {
    return this.path;
  }

  public String title() {
    return this.title;
  }

  public String description() {
    return this.description;
  }

  public Integer is_main() {
    return this.is_main;
  }

  public String type() {
    return this.type;
  }

  public String filename() {
    return this.filename;
  }

  public Integer size() {
    return this.size;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Writes all nine fields in index order, handing any null Integer or String to the writer
    // unchanged.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], path);
        writer.writeString($responseFields[3], title);
        writer.writeString($responseFields[4], description);
        writer.writeInt($responseFields[5], is_main);
        writer.writeString($responseFields[6], type);
        writer.writeString($responseFields[7], filename);
        writer.writeInt($responseFields[8], size);
      }
    };
  }

  /**
   * Each call reads one object's fields from the reader and builds a new File; the mapper keeps no
   * per-call state. For example, an object with id 7 and size 1024 gives id() == 7 and size() ==
   * 1024, and a field that is null in the response comes back as null.
   */
  public static final class Mapper implements ResponseFieldMapper<File> {
    @Override
    public File map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Integer id = reader.readInt($responseFields[1]);
      final String path = reader.readString($responseFields[2]);
      final String title = reader.readString($responseFields[3]);
      final String description = reader.readString($responseFields[4]);
      final Integer is_main = reader.readInt($responseFields[5]);
      final String type = reader.readString($responseFields[6]);
      final String filename = reader.readString($responseFields[7]);
      final Integer size = reader.readInt($responseFields[8]);
      return new File(__typename, id, path, title, description, is_main, type, filename, size);
    }
  }
}
