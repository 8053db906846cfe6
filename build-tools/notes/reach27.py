# Session 27: files of SET that no other file of SET names (word match on the file's class/top-level names), iterated;
# BrowserActivity.kt is the root. Prints the unreached files. Approximate (name-based): review before dropping.
import re, os, sys, collections
setf = sys.argv[1]
files = [l.strip() for l in open(setf) if l.strip() and os.path.exists(l.strip())]
src = {f: open(f, errors='ignore').read() for f in files}
def names(f):
    s = src[f]; base = os.path.basename(f).rsplit('.', 1)[0]
    ns = {base}
    ns |= set(re.findall(r'^(?:public |internal |private |abstract |open |final |sealed |data |enum |annotation |inline |value |static )*(?:class|interface|object|typealias|enum)\s+(\w+)', s, re.M))
    if f.endswith('.kt'):
        ns |= set(re.findall(r'^(?:internal |public |inline |suspend |operator |infix )*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, *]+\.)?(\w+)\s*[(:=]', s, re.M))
        ns.add(base + 'Kt')
    return ns
N = {f: names(f) for f in files}
words = {f: set(re.findall(r'\w+', src[f])) for f in files}
alive = set(files)
root = [f for f in files if f.endswith('/BrowserActivity.kt')]
while True:
    drop = []
    for f in alive:
        if f in root: continue
        if not any((N[f] & words[g]) for g in alive if g != f): drop.append(f)
    if not drop: break
    alive -= set(drop)
for f in sorted(set(files) - alive): print(f)
