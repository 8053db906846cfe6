/*
 * Adapts long[] values to the fq3 base: n gives an empty array, h reports its length, k wraps an
 * existing array in a LongArrayBuffer for appending, j reads one long from the decoder and appends
 * it to that buffer, and o writes the first size elements to the encoder by index.
 */
package unnamed;

public final class LongArrayAdapter extends fq3{
	public LongArrayAdapter(ro2 adapter){
		super(adapter);
	}
	@Override
	public final Object n(){return new long[0];}
	@Override
	public final int h(Object self){
		final long[] array = (long[]) self;
		xi2.S(array, "<this>");

		return array.length;
	}
	@Override
	public final Object k(Object self){
		final long[] array = (long[]) self;
		xi2.S(array, "<this>");

		final LongArrayBuffer builder = new LongArrayBuffer();
		builder.data = array;
		builder.position = array.length;
		builder.ensureCapacity(10);
		return builder;
	}
	@Override
	public final void j(wi0 decoder, int index, Object self){
		final LongArrayBuffer builder = (LongArrayBuffer) self;
		xi2.S(builder, "builder");
		final long value = decoder.B(this.b, index);
		Counter.increment(builder);
		long[] array = builder.data;
		final int element = builder.position;
		// Post-increment, so the value lands in the slot at the old position.
		builder.position = element + 1;
		array[element] = value;
	}
	@Override
	public final void o(mv4 encoder, Object self, int size){
		long[] content = (long[]) self;
		xi2.S(encoder, "encoder");
		xi2.S(content, "content");

		for(int index = 0; index < size; ++index){
			final long value = content[index];
			encoder.n(this.b, index, value);
		}
	}
	public static final LongArrayAdapter DEFAULT;
	static{
		DEFAULT = new LongArrayAdapter(mw2.a);
	}
}
