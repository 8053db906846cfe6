"""Moves the attr type of package 0x7f from type id 0x01 (where Debian's aapt always puts it) to
0x04, where the code's numeric attr ids (0x7f04....) have it, and the type that aapt put at 0x04
(anim, which src/main/res pins there) to 0x01, where the code's numeric anim ids have it.

pin_ids() rewrites the <public> ids of a copy of src/main/res before aapt; swap_apk() and swap_text()
swap the two type ids in the compiled table, in every compiled XML file and in R.java / R.txt."""
import os, re, shutil, struct, zipfile

A, B = 0x01, 0x04
REF_TYPES = {0x01, 0x02, 0x07, 0x08}  # reference, attribute, dynamic reference, dynamic attribute


def swap_id(value):
    if value >> 24 == 0x7f and (value >> 16) & 0xff in (A, B):
        t = B if (value >> 16) & 0xff == A else A
        return (value & 0xff00ffff) | (t << 16)
    return value


def pin_ids(res_in, res_out):
    """Copies res_in, turning public attr ids 0x7f04.... into 0x7f01.... and anim ids back."""
    shutil.rmtree(res_out, ignore_errors=True)
    shutil.copytree(res_in, res_out)
    for d, _, files in os.walk(res_out):
        for f in files:
            if not (os.path.basename(d).startswith('values') and f.endswith('.xml')):
                continue
            path = os.path.join(d, f)
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'(<public\b[^>]*\bid=")0x([0-9a-fA-F]{8})"',
                         lambda m: m.group(1) + '0x%08x"' % swap_id(int(m.group(2), 16)), text)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def _swap_value(buf, off):
    """Res_value at off: size(2) res0(1) dataType(1) data(4)."""
    if buf[off + 3] in REF_TYPES:
        struct.pack_into('<I', buf, off + 4, swap_id(struct.unpack_from('<I', buf, off + 4)[0]))


def _swap_arsc(data):
    buf = bytearray(data)
    _, header_size, size = struct.unpack_from('<HHI', buf, 0)
    pos = header_size
    while pos < size:
        ctype, chdr, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200 and struct.unpack_from('<I', buf, pos + 8)[0] == 0x7f:
            _swap_package(buf, pos, chdr, csize)
        pos += csize
    return bytes(buf)


def _swap_package(buf, start, header_size, size):
    type_strings = struct.unpack_from('<I', buf, start + 8 + 4 + 256)[0]
    # Swap the names of types A and B: the offsets of strings A-1 and B-1 in the type string pool.
    pool = start + type_strings
    pool_header = struct.unpack_from('<H', buf, pool + 2)[0]
    offsets = pool + pool_header
    oa, ob = offsets + 4 * (A - 1), offsets + 4 * (B - 1)
    va, vb = struct.unpack_from('<I', buf, oa)[0], struct.unpack_from('<I', buf, ob)[0]
    struct.pack_into('<I', buf, oa, vb)
    struct.pack_into('<I', buf, ob, va)
    pos = start + header_size
    end = start + size
    while pos < end:
        ctype, chdr, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype in (0x0201, 0x0202):
            tid = buf[pos + 8]
            if tid in (A, B):
                buf[pos + 8] = B if tid == A else A
        if ctype == 0x0201:
            count, entries_start = struct.unpack_from('<II', buf, pos + 12)
            flags = buf[pos + 9]
            for i in range(count):
                if flags & 0x01:  # sparse: uint16 index, uint16 offset/4
                    off = struct.unpack_from('<H', buf, pos + chdr + 4 * i + 2)[0] * 4
                else:
                    off = struct.unpack_from('<I', buf, pos + chdr + 4 * i)[0]
                    if off == 0xffffffff:
                        continue
                e = pos + entries_start + off
                esize, eflags = struct.unpack_from('<HH', buf, e)
                if eflags & 0x0001:
                    struct.pack_into('<I', buf, e + 8, swap_id(struct.unpack_from('<I', buf, e + 8)[0]))
                    n = struct.unpack_from('<I', buf, e + 12)[0]
                    m = e + esize
                    for _ in range(n):
                        struct.pack_into('<I', buf, m, swap_id(struct.unpack_from('<I', buf, m)[0]))
                        _swap_value(buf, m + 4)
                        m += 12
                else:
                    _swap_value(buf, e + esize)
        pos += csize


def _swap_xml(data):
    buf = bytearray(data)
    _, header_size, size = struct.unpack_from('<HHI', buf, 0)
    pos = header_size
    while pos < size:
        ctype, chdr, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:
            for i in range((csize - chdr) // 4):
                o = pos + chdr + 4 * i
                struct.pack_into('<I', buf, o, swap_id(struct.unpack_from('<I', buf, o)[0]))
        elif ctype == 0x0102:
            ext = pos + chdr
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(attr_count):
                _swap_value(buf, ext + attr_start + i * attr_size + 12)
        elif ctype == 0x0104:
            _swap_value(buf, pos + chdr + 4)
        pos += csize
    return bytes(buf)


def swap_apk(path):
    tmp = path + '.tmp'
    with zipfile.ZipFile(path) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == 'resources.arsc':
                data = _swap_arsc(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                data = _swap_xml(data)
            zout.writestr(info, data)
    os.replace(tmp, path)


def swap_text(path):
    text = open(path, encoding='utf-8').read()
    new = re.sub(r'0x7f0([14])([0-9a-fA-F]{4})\b',
                 lambda m: '0x7f0%d%s' % (B if int(m.group(1)) == A else A, m.group(2)), text)
    if new != text:
        open(path, 'w', encoding='utf-8').write(new)
