import re, collections, os, sys
ba=set(l.strip().replace('src/main/java/','') for l in open('/work/notes/groups13/BA.txt') if l.strip())
miss=collections.defaultdict(set)
for l in open('target/group/kotlin-errors.txt',errors='replace'):
    m=re.match(r"(\S+?):\d+:\d+ Unresolved reference '(\w+)'",l)
    if m:
        f=m.group(1).replace('src/main/java/','')
        if f in ba: miss[m.group(2)].add(f)
cur=None
for l in open('target/group/javac.log',errors='replace'):
    m=re.match(r"(?:\x1b\[0m)*(src/main/java/\S+?):\d+: error",l)
    if m: cur=m.group(1).replace('src/main/java/','')
    m=re.match(r"\s+symbol:\s+(?:class|variable) (\w+)",l)
    if m and cur in ba: miss[m.group(1)].add(cur)
# declared names
decl=set()
for root in ['src/main/java','stubs']:
    for dp,dn,fn in os.walk(root):
        for f in fn:
            if f.endswith(('.java','.kt')):
                decl.add(f.split('.')[0])
                for l in open(os.path.join(dp,f),errors='replace'):
                    for m in re.finditer(r"\b(?:class|interface|object|enum|typealias|fun|val|var)\s+(?:`)?(\w+)",l): decl.add(m.group(1))
out=sorted(((len(v),k,sorted(v)) for k,v in miss.items() if k not in decl and not k[0].islower()),reverse=True)
for n,k,v in out: print(n,k,' '.join(v))
