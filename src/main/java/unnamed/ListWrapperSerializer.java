/*
 * Serializes a ListWrapper as a plain list of elements, handing both directions to a list
 * serializer built around ElementSerializer. Decoding wraps the decoded list back in a new
 * ListWrapper. The schema reported by c is the shared ListWrapperDescriptor.
 */
package unnamed;

import java.util.List;

public final class ListWrapperSerializer implements ro2
{
	public static final ListWrapperSerializer INSTANCE = new ListWrapperSerializer();
	public static final ListWrapperDescriptor descriptor = ListWrapperDescriptor.INSTANCE;

	@Override
	public final SchemaNode c()
	{
		return descriptor;
	}

	@Override
	public final void d(final mv4 encoder, final Object value)
	{
		ListWrapper list = (ListWrapper) value;
		xi2.S(list, "value");
		CoroutineUtils.verifyEncoder(encoder);
		DocumentFileBase.listSerializer(ElementSerializer.INSTANCE).d(encoder,list);
	}

	@Override
	public final Object a(final ValueReader decoder)
	{
		CoroutineUtils.verifyDecoder(decoder);
		return new ListWrapper((List) DocumentFileBase.listSerializer(ElementSerializer.INSTANCE).a(decoder));
	}
}
