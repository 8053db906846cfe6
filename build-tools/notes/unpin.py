import re,os,sys,collections
root='/work/main'
nb=set(l.strip() for l in open(root+'/build-tools/not-built.txt'))
pinned={}
for f in os.listdir(root+'/src/main/res/values'):
    if not f.endswith('.xml'): continue
    for m in re.finditer(r'<public\s+[^>]*>', open(root+'/src/main/res/values/'+f).read()):
        t=m.group(0)
        i=re.search(r'id="(0x[0-9a-fA-F]+)"',t)
        if i: pinned[int(i.group(1),16)]=t
lits=collections.defaultdict(list)
for d,_,fs in os.walk(root+'/src/main/java'):
    for f in fs:
        p=os.path.join(d,f); rp=os.path.relpath(p,root)
        if rp in nb: continue
        if not (f.endswith('.java') or f.endswith('.kt')): continue
        s=open(p,errors='replace').read()
        for m in re.finditer(r'0x7f([0-9a-fA-F]{2})([0-9a-fA-F]{4})\b|\b(213[0-9]{7})\b', s):
            if m.group(3):
                v=int(m.group(3))
                if v>>24!=0x7f: continue
            else: v=int('7f'+m.group(1)+m.group(2),16)
            lits[v].append(rp)
by=collections.Counter(); unp=collections.defaultdict(list)
for v,fs in lits.items():
    t=(v>>16)&0xff
    by[(t, v in pinned)]+=1
    if v not in pinned: unp[t].append((v,fs))
for k in sorted(by): print(hex(k[0]), 'pinned' if k[1] else 'UNPINNED', by[k])
if len(sys.argv)>1:
    t=int(sys.argv[1],16)
    for v,fs in sorted(unp[t]): print(hex(v), len(fs), sorted(set(fs))[:3])
